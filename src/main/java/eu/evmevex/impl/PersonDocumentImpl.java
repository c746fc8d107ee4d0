/*
 * Implements the PersonDocument and Person interfaces on top of the XmlBeans store inherited from
 * XmlComplexContentImpl. Each accessor locks the object's monitor, checks that the object is still
 * attached, then finds the child element by qualified name at index 0 in the store. Setters find
 * that element or add it when it is absent, so repeated sets overwrite one element, and getters
 * return null when the element is missing. The QName constants must match the namespace and local
 * names of the XML exactly, since every lookup is by name.
 */
package eu.evmevex.impl;

import eu.evmevex.PersonDocument;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * 
 */
public class PersonDocumentImpl extends XmlComplexContentImpl implements PersonDocument {
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the child element searched for in the store. A document whose root uses another
	 * namespace makes getPerson return null.
	 */
	private static final QName PERSON = new QName("http://evmevex.eu", "person");

	public PersonDocumentImpl(SchemaType newType) {
		super(newType);
	}

	public PersonDocument.Person getPerson() {
		// Locks on the store's monitor so that concurrent access to this object does not
		// interleave with changes to the store.
		synchronized (monitor()) {
			check_orphaned();
			return (Person) get_store().find_element_user(PERSON, 0);
		}
	}

	public void setPerson(PersonDocument.Person person) {
		// Delegates to the base class's singleton helper, which does the find-or-add step itself,
		// so no explicit lock is taken here.
		generatedSetterHelperImpl(person, PERSON, 0, KIND_SETTERHELPER_SINGLETON);
	}

	public PersonDocument.Person addNewPerson() {
		synchronized (monitor()) {
			check_orphaned();
			// Always appends. If a person element already exists, getPerson keeps returning the
			// first one, at index 0.
			return (Person) get_store().add_element_user(PERSON);
		}
	}

	/**
	 * An XML person(@http://evmevex.eu).
	 * 
	 * This is a complex type.
	 */
	public static class PersonImpl extends XmlComplexContentImpl implements Person {
		private static final long serialVersionUID = 1L;
		/**
		 * Names of the four child elements; each accessor group below addresses one of them by
		 * exact name.
		 */
		private static final QName ID = new QName("http://evmevex.eu", "id");
		private static final QName DATEOFBIRTH = new QName("http://evmevex.eu", "dateOfBirth");
		private static final QName FORENAME = new QName("http://evmevex.eu", "forename");
		private static final QName SURNAME = new QName("http://evmevex.eu", "surname");

		public PersonImpl(SchemaType newType) {
			super(newType);
		}

		public String getId() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(ID, 0);
				// find_element_user yields null when no id child exists, and that null is passed
				// on rather than turned into an empty string.
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetId() {
			synchronized (monitor()) {
				check_orphaned();
				// Returns the XmlString node of the first id child, or null when there is none; no
				// element is created here.
				return (XmlString) get_store().find_element_user(ID, 0);
			}
		}

		public void setId(String id) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(ID, 0);
				// Creating the element only on the first set means repeated calls reuse one id
				// child and overwrite its text.
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(ID);
				}
				target.setStringValue(id);
			}
		}

		public void xsetId(XmlString id) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(ID, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(ID);
				}
				// Copies the given value's content into the existing node rather than inserting
				// the argument object itself.
				target.set(id);
			}
		}

		public java.util.Calendar getDateOfBirth() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(DATEOFBIRTH, 0);
				if (target == null) {
					return null;
				}
				// Converts the element's XML text to a Calendar.
				return target.getCalendarValue();
			}
		}

		public XmlDateTime xgetDateOfBirth() {
			synchronized (monitor()) {
				check_orphaned();
				return (XmlDateTime) get_store().find_element_user(DATEOFBIRTH, 0);
			}
		}

		public void setDateOfBirth(java.util.Calendar dateOfBirth) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(DATEOFBIRTH, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(DATEOFBIRTH);
				}
				// setCalendarValue writes the Calendar into the element as XML text, creating the
				// element first if it was absent.
				target.setCalendarValue(dateOfBirth);
			}
		}

		public void xsetDateOfBirth(XmlDateTime dateOfBirth) {
			synchronized (monitor()) {
				check_orphaned();
				XmlDateTime target = null;
				target = (XmlDateTime) get_store().find_element_user(DATEOFBIRTH, 0);
				if (target == null) {
					target = (XmlDateTime) get_store().add_element_user(DATEOFBIRTH);
				}
				target.set(dateOfBirth);
			}
		}

		public String getForename() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(FORENAME, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetForename() {
			synchronized (monitor()) {
				check_orphaned();
				return (XmlString) get_store().find_element_user(FORENAME, 0);
			}
		}

		public void setForename(String forename) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(FORENAME, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(FORENAME);
				}
				// Same find-or-add rule as setId, applied to the forename child.
				target.setStringValue(forename);
			}
		}

		public void xsetForename(XmlString forename) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(FORENAME, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(FORENAME);
				}
				target.set(forename);
			}
		}

		public String getSurname() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(SURNAME, 0);
				if (target == null) {
					return null;
				}
				return target.getStringValue();
			}
		}

		public XmlString xgetSurname() {
			synchronized (monitor()) {
				check_orphaned();
				return (XmlString) get_store().find_element_user(SURNAME, 0);
			}
		}

		public void setSurname(String surname) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue) get_store().find_element_user(SURNAME, 0);
				if (target == null) {
					target = (SimpleValue) get_store().add_element_user(SURNAME);
				}
				// Same find-or-add rule as setId, applied to the surname child, so a second call
				// replaces the first surname rather than adding another.
				target.setStringValue(surname);
			}
		}

		public void xsetSurname(XmlString surname) {
			synchronized (monitor()) {
				check_orphaned();
				XmlString target = null;
				target = (XmlString) get_store().find_element_user(SURNAME, 0);
				if (target == null) {
					target = (XmlString) get_store().add_element_user(SURNAME);
				}
				target.set(surname);
			}
		}

	}
}
