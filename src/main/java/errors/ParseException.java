/*
 * Declares a checked Exception subclass with no added members or constructors.
 */
package errors;

public class ParseException extends Exception {
}
