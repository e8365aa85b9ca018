/*
 * Semantic-action hook that supports no production: any call to action throws
 * IllegalStateException naming the production number, and the constructor ignores its parser.
 */
package app.parser;

import java.util.Stack;

import runtime.LRParser;
import runtime.Symbol;

public class ActionHandler {
	public ActionHandler(SyntaxParser parser) {
	}

	public Symbol action(int actionNum, LRParser parser, Stack stack, int top) {
		throw new IllegalStateException("No action for production " + actionNum);
	}
}
