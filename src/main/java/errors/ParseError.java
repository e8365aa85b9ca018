/*
 * Declares an Error subclass with no added members; callers need not declare it.
 */
package errors;

public class ParseError extends Error {
}
