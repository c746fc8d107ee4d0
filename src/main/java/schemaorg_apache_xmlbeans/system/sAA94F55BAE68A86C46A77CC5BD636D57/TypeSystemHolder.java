/*
 * Creates one SchemaTypeSystem when this class is initialized. It loads the XMLBeans
 * implementation class by reflection and calls its constructor that takes a Class, passing this
 * holder class. Any failure becomes an unchecked exception.
 */
package schemaorg_apache_xmlbeans.system.sAA94F55BAE68A86C46A77CC5BD636D57;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    
    
    /**
     * A RuntimeException thrown from loadTypeSystem here surfaces as ExceptionInInitializerError
     * on first use of the class.
     */
    public static final SchemaTypeSystem typeSystem
        = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            String tsClassname = "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl";
            // The implementation is resolved and initialized through this holder's own class
            // loader.
            Class tsClass = Class.forName( tsClassname, true,
                ( typeSystemHolderClass ==
                    null ? ( typeSystemHolderClass = classForName(
                        "schemaorg_apache_xmlbeans.system.sAA94F55BAE68A86C46A77CC5BD636D57.TypeSystemHolder" ) ) :
                        typeSystemHolderClass ).getClassLoader() );

            // Each cached Class field is null on first use, filled by classForName, then reused.
            Constructor c = tsClass.getConstructor( classClass ==
                null ? ( classClass = (classForName( "java.lang.Class" )) ) :
                    classClass );
            return (SchemaTypeSystem) c.newInstance(
                typeSystemHolderClass ==
                    null? ( typeSystemHolderClass = classForName(
                        "schemaorg_apache_xmlbeans.system.sAA94F55BAE68A86C46A77CC5BD636D57.TypeSystemHolder" ) ) :
                        typeSystemHolderClass );
        }
        catch ( ClassNotFoundException e )
        {
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                e );
        }
        catch ( Exception e )
        {
            // Covers reflective failures such as a missing constructor, or an
            // InvocationTargetException wrapping a constructor failure. Errors from classForName
            // are not Exceptions and pass both handlers.
            throw new RuntimeException( "Could not instantiate " +
                "SchemaTypeSystemImpl (" + e.toString() + "): is the version " +
                "of xbean.jar correct?", e );
        }
    }

    private TypeSystemHolder() {}
    
    static Class classForName( String className )
    {
        try
        {
            try
            {
                return (Class.forName( className ));
            }
            catch ( ClassNotFoundException e )
            {
                // The checked lookup failure becomes an unchecked Error that keeps the original
                // cause.
                throw (new NoClassDefFoundError()).initCause( e );
            }
        }
        catch ( Throwable undeclared )
        {
            throw rethrow( undeclared );
        }
    }

    // Rethrows any throwable without having to declare it as checked.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // Erasure makes the cast unchecked, so the original Throwable propagates unchanged and
        // this never returns normally.
        throw (T) thrown;
    }

    static Class typeSystemHolderClass;
    static Class classClass;
}
