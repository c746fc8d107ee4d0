/*
 * Declares the typed XmlBeans view of a document whose root is a person element, and of that
 * element's id, date of birth, forename and surname children. Each interface binds a static
 * SchemaType by resolving a handle in a compiled type system, reached through the class loader of
 * a Class cached in ClassLookup. The nested Factory classes create or parse instances by passing
 * that type and optional XmlOptions to the context type loader. Paired get/set methods work on
 * plain Java values, while the x-prefixed pairs work on XmlBeans value objects.
 */
package eu.evmevex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * 
 */
public interface PersonDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised. The first access fills
	 * ClassLookup.personDocumentClass and later accesses reuse it. A missing class surfaces from
	 * ClassLookup.classForName as a NoClassDefFoundError rather than a checked exception.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.personDocumentClass == null
			? (ClassLookup.personDocumentClass = ClassLookup.classForName("eu.evmevex.PersonDocument"))
			: ClassLookup.personDocumentClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sAA94F55BAE68A86C46A77CC5BD636D57").resolveHandle("personad3edoctype");

	/**
	 * Returns the person root element, or null when the document has none yet.
	 */
	Person getPerson();

	/**
	 * Sets the single person element through the XmlBeans singleton setter helper.
	 */
	void setPerson(PersonDocument.Person person);

	/**
	 * Appends a new person element and returns it for filling in. Calling it again adds another
	 * element rather than reusing the first.
	 */
	Person addNewPerson();

	/**
	 * Static entry points for building or reading documents. Every overload hands
	 * PersonDocument.type to the context type loader, and the overloads without an XmlOptions
	 * argument pass null options.
	 */
	final class Factory {
		public static PersonDocument newInstance() {
			return (PersonDocument) XmlBeans.getContextTypeLoader().newInstance(PersonDocument.type, null);
		}

		public static PersonDocument newInstance(XmlOptions options) {
			return (PersonDocument) XmlBeans.getContextTypeLoader().newInstance(PersonDocument.type, options);
		}

		/**
		 * The cast relies on the loader returning an instance built for PersonDocument.type. Input
		 * that cannot be parsed is reported as XmlException.
		 */
		public static PersonDocument parse(String s) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(s, PersonDocument.type, null);
		}

		public static PersonDocument parse(String s, XmlOptions options) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(s, PersonDocument.type, options);
		}

		public static PersonDocument parse(File file) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(file, PersonDocument.type, null);
		}

		public static PersonDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(file, PersonDocument.type, options);
		}

		public static PersonDocument parse(URL url) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(url, PersonDocument.type, null);
		}

		public static PersonDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(url, PersonDocument.type, options);
		}

		public static PersonDocument parse(InputStream stream) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(stream, PersonDocument.type, null);
		}

		public static PersonDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(stream, PersonDocument.type, options);
		}

		public static PersonDocument parse(Reader reader) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(reader, PersonDocument.type, null);
		}

		public static PersonDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(reader, PersonDocument.type, options);
		}

		public static PersonDocument parse(XMLStreamReader reader) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(reader, PersonDocument.type, null);
		}

		public static PersonDocument parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(reader, PersonDocument.type, options);
		}

		public static PersonDocument parse(Node node) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(node, PersonDocument.type, null);
		}

		public static PersonDocument parse(Node node, XmlOptions options) throws XmlException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(node, PersonDocument.type, options);
		}

		/**
		 * Reads from the XmlBeans XMLInputStream API rather than StAX, so it can also throw
		 * XMLStreamException.
		 */
		public static PersonDocument parse(XMLInputStream stream) throws XmlException, XMLStreamException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(stream, PersonDocument.type, null);
		}

		public static PersonDocument parse(XMLInputStream stream, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (PersonDocument) XmlBeans.getContextTypeLoader().parse(stream, PersonDocument.type, options);
		}

		/**
		 * Wraps the stream so that events passing through it are checked against
		 * PersonDocument.type. It returns a stream, not a document.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PersonDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PersonDocument.type, options);
		}

		/**
		 * Private so that the factory is used only through its static methods.
		 */
		private Factory() {}
	}

	/**
	 * Typed view of the person element itself. Its type is bound the same way as the document's,
	 * but through ClassLookup.personClass and the nested binary name with a dollar sign.
	 */
	interface Person extends XmlObject {
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.personClass == null
				? (ClassLookup.personClass = ClassLookup.classForName("eu.evmevex.PersonDocument$Person"))
				: ClassLookup.personClass).getClassLoader(),
				"schemaorg_apache_xmlbeans.system.sAA94F55BAE68A86C46A77CC5BD636D57")
				.resolveHandle("person2cadelemtype");

		/**
		 * The plain getters return the element text as Java values. The x-prefixed forms return
		 * the XmlBeans value node, so the raw XML value can be inspected or validated.
		 */
		String getId();

		XmlString xgetId();

		void setId(String id);

		void xsetId(XmlString id);

		/**
		 * Returned as a Calendar converted from the element's XML text.
		 */
		java.util.Calendar getDateOfBirth();

		XmlDateTime xgetDateOfBirth();

		void setDateOfBirth(Calendar dateOfBirth);

		void xsetDateOfBirth(XmlDateTime dateOfBirth);

		String getForename();

		XmlString xgetForename();

		void setForename(String forename);

		void xsetForename(XmlString forename);

		String getSurname();

		XmlString xgetSurname();

		void setSurname(String surname);

		void xsetSurname(XmlString surname);

		/**
		 * Creates detached person elements only; there is no parse overload at this level.
		 */
		final class Factory {
			public static Person newInstance() {
				return (Person) XmlBeans.getContextTypeLoader().newInstance(Person.type, null);
			}

			public static Person newInstance(XmlOptions options) {
				return (Person) XmlBeans.getContextTypeLoader().newInstance(Person.type, options);
			}

			private Factory() {}
		}
	}
}
