/*
 * Declares an empty class with only the default constructor, no fields and no methods.
 */
package syntax;

public class SyntaxNode {
}
