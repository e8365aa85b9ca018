/*
 * Declares an empty class; the test passes a new instance to SyntaxParser.accepts.
 */
package model;

public class Production {
}
