package talbeno;

import java.io.Serializable;

public class Parser  implements Serializable {

    private String[] targets = new String[5000];
    private String[] replacers = new String[5000];
    private int count = 0;

    public Parser(){
        for(int cl = 0; cl < 5000; cl++){
            targets[cl] = "";
            replacers[cl] = "";
        }
    }

    public void addParseRule(String red, String blue){
        targets[count] = red;
        replacers[count] = blue;
        count++;
    }

    public String parse(String input){
        String output = " "+input+" ";
        for(int cl = 0; cl < this.count; cl++){
            output = output
            .replaceAll(" "+targets[cl]+" ", " "+replacers[cl]+" ")  // equivalent as an isolated keyword
            .replaceAll(" "+targets[cl]+"\\$", " "+replacers[cl]+"")    // equivalent as last keyword, marked by a trailing $
            .replaceAll("\\^"+targets[cl]+" ", ""+replacers[cl]+" ");   // equivalent at beginning of command, marked by a leading ^
        }
        return output;
    }
}
