/*
 * Builds an LR parser from three static tables and a set of symbol numbers, and routes every
 * reduction through doAction to an ActionHandler. initActions creates that handler, so it must run
 * before any reduction. getParsedValue runs parse and casts the root value to SyntaxNode.
 * Recoverable errors are reported and parsing goes on; unrecoverable ones escape as an unchecked
 * exception.
 */
package parser;

import syntax.SyntaxNode;

import java.io.IOException;
import java.util.Stack;

import runtime.Scanner;
import runtime.Symbol;
import runtime.LRParser;

public class ActionParser extends LRParser {
    /**
     * Stays null until initActions assigns it.
     */
    protected ActionHandler actionHandler;
    protected final static short[][] actionTable = unpackFromStrings(new String[]{""});
    protected final static short[][] reduceTable = unpackFromStrings(new String[]{""});
    protected final static short[][] gotoTable = unpackFromStrings(new String[]{""});

    public ActionParser() {
        super();
    }

    public ActionParser(Scanner s) {
        super(s);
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

    @Override
    protected void initActions() {
        this.actionHandler = new ActionHandler(this);
    }

    @Override
    public Symbol doAction(int actionNum, LRParser parser, Stack expression_stack, int top) {
        return actionHandler.execute(actionNum, parser, expression_stack, top);
    }

    @Override
    public int startState() {
        return 0;
    }

    @Override
    public int startProduction() {
        return 0;
    }

    @Override
    public int eofSymbol() {
        return 0;
    }

    @Override
    public int errorSymbol() {
        // End of input is symbol 0 and the error token is symbol 1, so the tables must use the
        // same numbering.
        return 1;
    }



    public SyntaxNode getParsedValue() throws IOException {
        // The cast throws ClassCastException if the start production's value is not a SyntaxNode.
        return (SyntaxNode)parse().value;
    }

    @Override
    public void syntaxError(Symbol cur_token) {
        reportError("Syntax Error, trying to recover and continue parse...",cur_token);
    }



    @Override
    public void unrecoveredSyntaxError(Symbol cur_token) {
        try {
           throw new Exception("Unrecoverable Syntax Error");
        } catch (Throwable throwable) {
            // The checked Exception escapes through a method that declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes this cast, so the exception leaves unchanged.
        throw (T) thrown;
    }
}
