/*
 * Takes an XML file path as its first argument, parses the file as a person document, and prints
 * whether it is valid along with its four fields. Read or parse failures are reported on standard
 * error.
 */
package eu.evmevex;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;

/**
 * The README's example: reads the person XML file named on the command line, then prints whether
 * it is valid and its four fields.
 * 
 */
public class PrintPerson {
	public static void main(String[] args) {
		try {
			PersonDocument doc = PersonDocument.Factory.parse(new File(args[0]));
			PersonDocument.Person person = doc.getPerson();
			XmlDateTime dateOfBirth = person.xgetDateOfBirth();
			System.out.println("valid: " + doc.validate());
			System.out.println("id: " + person.getId());
			// The typed date is read so that an absent element prints null and a present one
			// prints the text as written.
			System.out.println("dateOfBirth: " + (dateOfBirth == null ? null : dateOfBirth.getStringValue()));
			System.out.println("forename: " + person.getForename());
			System.out.println("surname: " + person.getSurname());
		} catch (XmlException | IOException e) {
			System.err.println("cannot read " + args[0] + ": " + e.getMessage());
		}
	}
}
