/*
 * Builds a Parser from text of @-separated rules, each written word=replacement, with all
 * whitespace removed. A word without = maps to the empty string.
 */
package talbeno;

public class ParserFactory {

    private Parser product;

    public Parser make(String pairdict){

        String[] pairs = pairdict.split("@");
        Parser parser = new Parser();

        for(int i = 0; i < pairs.length; i ++){
            String word = pairs[i].replaceAll("\\n","").replaceAll("\\s","");
            String replacement = "";
            if(word.indexOf("=") != -1){
                // The -1 limit keeps a trailing empty part, so "the=" yields word "the" and
                // replacement "" instead of failing on index 1.
                String[] wordAndReplacement = word.split("=", -1);
                replacement = wordAndReplacement[1];
                word = wordAndReplacement[0];
            }
            parser.addParseRule(word,replacement);
        }
        return parser;
    }
}
