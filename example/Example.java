/*
 * Feeds the integer arguments after the first to a parser as token codes, then code 0 forever; a
 * first argument of "action" picks ActionParser, anything else SyntaxParser.
 */
import app.parser.SyntaxParser;
import parser.ActionParser;
import runtime.Scanner;
import runtime.Symbol;

public class Example {
    public static void main(String[] args) throws Exception {
        int[] at = {1};
        Scanner tokens = () -> new Symbol(at[0] < args.length ? Integer.parseInt(args[at[0]]) : 0, at[0]++, null);
        System.out.println(args[0].equals("action") ? new ActionParser(tokens).getParsedValue() : new SyntaxParser(tokens).getResult());
    }
}
