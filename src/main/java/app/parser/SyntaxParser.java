/*
 * Supplies the LR parser base with its tables, symbol numbers and start state, and routes semantic
 * actions to an ActionHandler built in initActions. getResult runs parse and casts the returned
 * value to ParseResult. Recoverable syntax errors are reported and parsing continues;
 * unrecoverable ones throw a checked Exception without declaring it.
 */
package app.parser;

import errors.ParseException;
import errors.ParseError;

import model.ParseResult;
import model.Production;

import java.io.IOException;
import java.util.Stack;

import runtime.Scanner;
import runtime.Symbol;
import runtime.LRParser;

public class SyntaxParser extends LRParser {

	protected static final short[][] actionTable = unpackFromStrings(new String[] {
			""
	});
	
	protected static final short[][] reduceTable = unpackFromStrings(new String[] {
			""
	});
	
	protected static final short[][] gotoTable = unpackFromStrings(new String[] {
			""
	});

	public SyntaxParser() {
		super();
	}

	public SyntaxParser(Scanner scanner) {
		super(scanner);
	}

	@Override
	public short[][] actionTable() {
		return actionTable;
	}

	@Override
	public short[][] reduceTable() {
		return reduceTable;
	}

	@Override
	public short[][] gotoTable() {
		return gotoTable;
	}

	protected ActionHandler actions;

	@Override
	protected void initActions() {
		// doAction uses this handler, so it depends on this method having run first.
		actions = new ActionHandler(this);
	}

	@Override
	public Symbol doAction(int action, LRParser parser, Stack stack, int top) {
		return actions.action(action, parser, stack, top);
	}

	@Override
	public int eofSymbol() {
		return 0;
	}

	@Override
	public int errorSymbol() {
		return 1;
	}

	@Override
	public int startState() {
		return 0;
	}

	@Override
	public int startProduction() {
		return 1;
	}

	public boolean accepts(Production production) throws ParseException, ParseError {
		return true;
	}

	public ParseResult getResult() throws IOException {
		// Throws ClassCastException if the start production yields a value of another type.
		return (ParseResult) parse().value;
	}

	@Override
	public void syntaxError(Symbol term) {
		reportError("Syntax Error, trying to recover and continue parse...", term);
	}

	@Override
	public void unrecoveredSyntaxError(Symbol term) {
		try {
			throw new Exception("Unrecoverable Syntax Error");
		} catch (Throwable undeclared) {
			// rethrow never returns; this throw only tells the compiler that the path ends here.
			throw rethrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked because of erasure, and T is inferred as RuntimeException at the
		// call, so the checked exception escapes undeclared.
		throw (T) thrown;
	}
}
