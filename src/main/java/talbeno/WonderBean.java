/*
 * Holds one text value that starts as empty and is read or replaced whole.
 */
package talbeno;

public class WonderBean {

	private String content = "";

	public String getContent(){
		return content;
	}

	public void setContent(String content){
		this.content = content;
	}
}
