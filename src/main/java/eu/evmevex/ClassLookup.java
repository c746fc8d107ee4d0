package eu.evmevex;

/**
 * Implementation for getting classes by name.
 * 
 */
class ClassLookup {

	/**
	 * Looks up a class by name.
	 * 
	 * @param name
	 *            Name of class to lookup.
	 * 
	 * @return Class found by name.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error so static field initialisers, which cannot throw checked
			// exceptions, can call this. The original cause is kept.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	// Cached class references, filled on first use
	static Class personDocumentClass;
	static Class personClass;

}
