package talbeno;

public class ParserFactory {

    private Parser product;

    public Parser make(String pairdict){

        String[] pairs = pairdict.split("@");
        Parser parser = new Parser();

        for(int i = 0; i < pairs.length; i ++){
            String red = pairs[i].replaceAll("\\n","").replaceAll("\\s","");
            String blue = "";
            if(red.indexOf("=") != -1){
                String[] redAndBlue = red.split("=", -1);
                blue = redAndBlue[1];
                red = redAndBlue[0];
            }
            parser.addParseRule(red,blue);
        }
        return parser;
    }
}
