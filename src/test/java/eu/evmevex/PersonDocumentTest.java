/*
 * Checks each job of the generated person document against the compiled schema: building one in
 * code and writing it out, reading it back from every supported source form, validating it
 * directly or while it is streamed, typed schema-value access, and replacing or adding the person
 * element. Most tests start from personXml, which builds a sample person with optional parts left
 * out or filled with bad values. assertFields then checks the parsed result, so every reading path
 * must end in the same four field values.
 */
package eu.evmevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/**
 * Each job of the person document, through its own Factory and the compiled schema.
 * 
 */
public class PersonDocumentTest {
	/**
	 * The date of birth written in the sample documents, and the instant it stands for.
	 */
	private static final String DATE_OF_BIRTH = "2001-02-03T04:05:06Z";
	/**
	 * Dates are compared as epoch milliseconds, so the assertions hold whatever time zone a
	 * Calendar comes back in.
	 */
	private static final long BIRTH = 981173106000L;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The date is spliced in unescaped, so a string that is not an xs:dateTime, such as
	 * "03/02/2001", still gives well-formed XML that the schema then rejects. Leaving out the
	 * surname likewise gives a parseable but invalid document.
	 */
	private static String personXml(String dateOfBirth, boolean withSurname) {
		return "<p:person xmlns:p=\"http://evmevex.eu\"><p:id>7</p:id><p:dateOfBirth>" + dateOfBirth
				+ "</p:dateOfBirth><p:forename>Ada</p:forename>"
				+ (withSurname ? "<p:surname>Lovelace</p:surname>" : "") + "</p:person>";
	}

	private static void assertFields(PersonDocument doc) {
		PersonDocument.Person person = doc.getPerson();
		assertEquals("7", person.getId());
		assertEquals(BIRTH, person.getDateOfBirth().getTimeInMillis());
		assertEquals("Ada", person.getForename());
		assertEquals("Lovelace", person.getSurname());
	}

	@Test
	public void buildsAndWritesADocument() throws Exception {
		PersonDocument doc = PersonDocument.Factory.newInstance();
		PersonDocument.Person person = doc.addNewPerson();
		person.setId("7");
		Calendar dateOfBirth = Calendar.getInstance();
		dateOfBirth.setTimeInMillis(BIRTH);
		person.setDateOfBirth(dateOfBirth);
		person.setForename("Ada");
		person.setSurname("Lovelace");

		String xml = doc.xmlText();
		// Checking for the quoted namespace URI shows the person element was written in the
		// schema's namespace, not just under a matching local name.
		assertTrue(xml, xml.contains("\"http://evmevex.eu\"") && xml.contains("Lovelace"));
		assertTrue(doc.validate());
		// Writing the document out and parsing it again proves the text holds every field, not
		// only the in-memory object.
		assertFields(PersonDocument.Factory.parse(xml));
	}

	@Test
	public void readsEverySourceForm() throws Exception {
		String xml = personXml(DATE_OF_BIRTH, true);
		File file = folder.newFile("person.xml");
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		DocumentBuilderFactory dom = DocumentBuilderFactory.newInstance();
		// Without namespace awareness the DOM keeps no namespace URIs, so the p:person element
		// could not be matched to the schema's element.
		dom.setNamespaceAware(true);

		List<PersonDocument> docs = new ArrayList<PersonDocument>();
		docs.add(PersonDocument.Factory.parse(xml));
		docs.add(PersonDocument.Factory.parse(file));
		docs.add(PersonDocument.Factory.parse(file.toURI().toURL()));
		docs.add(PersonDocument.Factory.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
		docs.add(PersonDocument.Factory.parse(new StringReader(xml)));
		docs.add(PersonDocument.Factory.parse(XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(xml))));
		docs.add(PersonDocument.Factory.parse(dom.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))));
		// This source reuses the document parsed from the string, so it has to be added after
		// index 0 is filled.
		docs.add(PersonDocument.Factory.parse(docs.get(0).newXMLInputStream()));
		for (PersonDocument doc : docs) {
			assertFields(doc);
		}
	}

	@Test
	public void validatesAgainstTheSchema() throws Exception {
		assertTrue(PersonDocument.Factory.parse(personXml(DATE_OF_BIRTH, true)).validate());
		// There are two invalid cases, one missing the surname and one whose date is not an
		// xs:dateTime.
		for (String invalid : new String[] { personXml(DATE_OF_BIRTH, false), personXml("03/02/2001", true) }) {
			List<XmlError> errors = new ArrayList<XmlError>();
			// The error listener collects each problem found. The next line checks that an invalid
			// result always comes with at least one reported error.
			assertFalse(invalid, PersonDocument.Factory.parse(invalid).validate(new XmlOptions().setErrorListener(errors)));
			assertFalse(errors.isEmpty());
		}

		readValidating(personXml(DATE_OF_BIRTH, true));
		try {
			// A validating stream reports an invalid document by throwing while it is read, so
			// reaching the fail call means nothing was rejected.
			readValidating(personXml(DATE_OF_BIRTH, false));
			fail("an invalid document read through a validating stream");
		} catch (XMLStreamException expected) {
		}
	}

	/**
	 * The stream is read to its end because errors are only raised as events are pulled through
	 * it.
	 */
	private static void readValidating(String xml) throws Exception {
		XMLInputStream stream = PersonDocument.Factory.newValidatingXMLInputStream(PersonDocument.Factory.parse(xml)
				.newXMLInputStream());
		while (stream.hasNext()) {
			stream.next();
		}
	}

	@Test
	public void typedAccessReadsAndWritesSchemaValues() throws Exception {
		PersonDocument.Person person = PersonDocument.Factory.newInstance().addNewPerson();
		// A freshly added person has no child elements, so every typed getter returns null rather
		// than an empty value.
		assertNull(person.xgetId());
		assertNull(person.xgetDateOfBirth());
		assertNull(person.xgetForename());
		assertNull(person.xgetSurname());

		person.xsetId(XmlString.Factory.newValue("7"));
		person.xsetDateOfBirth(XmlDateTime.Factory.newValue(DATE_OF_BIRTH));
		person.xsetForename(XmlString.Factory.newValue("Ada"));
		person.xsetSurname(XmlString.Factory.newValue("Lovelace"));
		// Values stored through the schema-typed setters come back through the plain getters, and
		// the other way round, so both views share one value.
		assertEquals("7", person.getId());
		assertEquals(BIRTH, person.getDateOfBirth().getTimeInMillis());
		assertEquals("Ada", person.xgetForename().getStringValue());
		assertEquals("Lovelace", person.xgetSurname().getStringValue());
		assertEquals(BIRTH, person.xgetDateOfBirth().getCalendarValue().getTimeInMillis());
		assertTrue(person.validate());
	}

	@Test
	public void setPersonAddsOrReplacesTheOnlyPerson() throws Exception {
		PersonDocument.Person built = PersonDocument.Person.Factory.newInstance();
		built.setForename("Grace");

		PersonDocument empty = PersonDocument.Factory.newInstance();
		empty.setPerson(built);
		assertEquals("Grace", empty.getPerson().getForename());

		PersonDocument filled = PersonDocument.Factory.parse(personXml(DATE_OF_BIRTH, true));
		// setPerson replaces the whole existing element rather than merging into it. The surname
		// is therefore gone, and exactly one person element remains.
		filled.setPerson(built);
		assertEquals("Grace", filled.getPerson().getForename());
		assertNull(filled.getPerson().getSurname());
		assertEquals(1, filled.selectPath("declare namespace p='http://evmevex.eu' ./p:person").length);
	}

	@Test
	public void rulesOfTheDocumentElement() throws Exception {
		try {
			// Text cut off mid-element is not well-formed and fails at parse time with
			// XmlException, before any validation.
			PersonDocument.Factory.parse("<p:person xmlns:p=\"http://evmevex.eu\"><p:id>");
			fail("text that is not well-formed parsed");
		} catch (XmlException expected) {
		}

		PersonDocument doc = PersonDocument.Factory.newInstance();
		assertNull(doc.getPerson());
		PersonDocument.Person first = doc.addNewPerson();
		// addNewPerson does not check for an existing person, so two elements result, and
		// getPerson returns the first.
		doc.addNewPerson();
		assertEquals(2, doc.selectPath("declare namespace p='http://evmevex.eu' ./p:person").length);
		assertSame(first, doc.getPerson());
	}
}
