/*
 * Declares an empty class that holds no state and adds no methods.
 */
package model;

public class ParseResult {
}
