package talbeno;

import java.io.Serializable;

public class Parser  implements Serializable {

    private String[] targets = new String[5000];
    private String[] replacers = new String[5000];
    private int count = 0;

    public Parser(){
        for(int i = 0; i < targets.length; i++){
            targets[i] = "";
            replacers[i] = "";
        }
    }

    public void addParseRule(String word, String replacement){
        targets[count] = word;
        replacers[count] = replacement;
        count++;
    }

    public String parse(String input){
        String output = " "+input+" ";
        for(int i = 0; i < this.count; i++){
            output = output
            .replaceAll(" "+targets[i]+" ", " "+replacers[i]+" ")  // equivalent as an isolated keyword
            .replaceAll(" "+targets[i]+"\\$", " "+replacers[i]+"")    // equivalent as last keyword, marked by a trailing $
            .replaceAll("\\^"+targets[i]+" ", ""+replacers[i]+" ");   // equivalent at beginning of command, marked by a leading ^
        }
        return output;
    }
}
