/*
 * Static helpers shared by the program: console output and input, ROT13 text transform, text and
 * object file I/O, string joining, regex group extraction and launching external processes.
 * deserialize only resolves classes that isStoryClass admits, so a stream naming any other class
 * fails and yields a plain Object. ask keeps one reader across calls as long as System.in is the
 * same stream, so input buffered by one call is not lost to the next.
 */
package talbeno;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class toolbox
{
	
	public static void say(String message)
	{
		System.out.println(message);
	}

	private static InputStream stdinSource;
	private static BufferedReader stdin;

	/**
	 * Returns the next console line; on an exception it returns the empty string, and at end of
	 * input readLine gives null.
	 */
	public static String ask()
	{		
		String answer = "";
		try
		{
			if ( stdinSource != System.in ) //one reader for all answers, a new one when System.in is replaced
			{
				stdinSource = System.in;
				stdin = new BufferedReader( new InputStreamReader(System.in) );
			}
			System.out.print(">"); //input prompt
			answer = stdin.readLine();
		}
		catch(Exception e)
		{
			//system returns empty string on exception
		}
		return answer;
	}
	
	/**
	 * Shifts each ASCII letter 13 places within its case and leaves other characters alone, so
	 * applying it twice restores the text; 'a' becomes 'n' and 'N' becomes 'A'.
	 */
	public static String rot13(String data)
	{
		String cipher = "";
		for ( int i=0; i < data.length() ; i++ )
		{
			char c = data.charAt(i);
			if (c >= 'a' && c <= 'm') c += 13;
			else if (c >= 'n' && c <= 'z') c -= 13;
			else if (c >= 'A' && c <= 'M') c += 13;
			else if (c >= 'A' && c <= 'Z') c -= 13;
			cipher = cipher + c;
		}
		return cipher;
	}
	
	/**
	 * Overwrites the file with the data plus the line separator that println adds; if an
	 * IOException is thrown, the error is printed and false is returned.
	 */
	public static boolean toFile(String filename,String data)
	{
		try 
		{
				FileOutputStream fos = new FileOutputStream(filename);
				PrintStream ps = new PrintStream(fos);
				ps.println(data);
				fos.close();
				return true;
		}
		catch (IOException e)
		{
				System.out.println("[toolbox.toFile] ERROR :"+e);
				return false;
		}
	}
	
	public static boolean serialize(String filename,java.io.Serializable object)
	{
		try
		{
			FileOutputStream ostream = new FileOutputStream(filename);
			ObjectOutputStream oos = new ObjectOutputStream(ostream);
			oos.writeObject( object );
			oos.close();
			return true;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * The first pass skips the placeholder empty s, then each line read is appended with a
	 * newline, so a one-line file holding x returns "x\n"; on an IOException the error is printed
	 * and the text read so far, possibly empty, is returned.
	 */
	public static String fromFile(String filename)
	{
		StringBuffer buff = new StringBuffer("");
		
		try 
		{
				FileReader fr = new FileReader(filename);
				BufferedReader reader = new BufferedReader(fr);
				String s = "";
				boolean first = true;
			
				while ( s != null )
				{
						if ( first == false )
						{
							buff.append(s+"\n");
						}
						else
						{
							first = false;
						}
						s = reader.readLine();
				}
				reader.close();
				fr.close();
		}
		catch (IOException e)
		{
			System.out.println("[toolbox.fromFile] ERROR :"+e);
		}
		
		 return buff.toString();
	}
	
	/**
	 * Reads one object; any failure, including a class refused by resolveClass, prints the stack
	 * trace and returns a new Object rather than null, so callers must check the type.
	 */
	public static Object deserialize(String filename)
	{
		try ( FileInputStream istream = new FileInputStream(filename) ) //closed on every path
		{
			ObjectInputStream ois = new ObjectInputStream(istream)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if ( !isStoryClass( desc.getName() ) )
					{
						throw new InvalidClassException( desc.getName(), "class not allowed in story file" );
					}
					return super.resolveClass(desc);
				}
			};
			Object o = ois.readObject();
			ois.close();
			return o;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return new Object();
		}
	}
	
	/**
	 * Array names are reduced to their element type: "[[Ljava.lang.String;" becomes
	 * "java.lang.String" and is admitted, while a primitive array such as "[I" leaves one
	 * character and is admitted directly.
	 */
	private static boolean isStoryClass(String name)
	{
		String n = name;
		if ( n.startsWith("[") )
		{
			while ( n.startsWith("[") ) n = n.substring(1);
			if ( n.length() == 1 ) return true; // primitive array
			if ( n.startsWith("L") && n.endsWith(";") ) n = n.substring(1, n.length() - 1);
		}
		return n.startsWith("talbeno.") || n.startsWith("java.");
	}
	
	/**
	 * Puts the delimiter only between elements: '-' with {"a","b"} gives "a-b", and an empty array
	 * gives the empty string.
	 */
	public static String implode( char delim , String[] a)
	{
			String out = "";
			for (int i = 0; i < a.length; i++)
			{
				if ( i == 0 )
				{
					out += a[i];
				}				
				else
				{
					out += delim + a[i];
				}
			}
			return out;
	}
	
	/**
	 * Appends every element of a to b in order, keeping what b already held.
	 */
	public static void makeArrayListFromArray( String[] a, ArrayList<String> b) //this function actually souldn't be necessary
	{
		for( String d : a ) b.add( d );
	}
	
	/**
	 * Speaks the sentence using the Mac OS X "say" command.
	 * If speech is not supported, a message is printed and the program exits.
	 */
	
	
	public static void speak( String sentence )
	{
		try{
		// Passing an array hands the whole sentence to say as one argument, spaces included.
		java.lang.Runtime.getRuntime().exec(new String[] { "say", sentence });
		} catch(Exception e) { System.out.println("Speech not supported on this system."); System.exit(0); }
	}
	
	/**
	 * Executes a system command.
	 */
	
	public static void exec( String command )
	{
		try{ 
			// The single-string form splits the command on whitespace; any failure ends the whole
			// program.
			java.lang.Runtime.getRuntime().exec( command ); 
		} 
		catch( Exception e ) 
		{ 
			System.out.println("RUNTIME ERROR."); 
			System.exit(0); 
		}
	}
	
	/**
	 * Regex help, returns all groups of the first match or an empty array if there is no match
	 */
	
    public static  String[] regex(String s, String pattern)
    {
            Pattern pat = Pattern.compile(pattern);
            Matcher match = pat.matcher(s);
            int i = 0;
            if (match.find())
            {
                    // Slot 0 holds the whole match and the later slots hold the groups, so pattern
                    // "(a)(b)" on "xab" returns {"ab","a","b"}; a group that took no part in the
                    // match is null.
                    String[] groups = new String[match.groupCount() + 1];
                    while (i <= match.groupCount())
                    {
                            groups[i] = match.group(i);
                            i++;
                    }
                    return groups;
            }
            else
            {
                    return new String[0];
            }
    }

    /**
     * Upper-cases only the first character; an empty string makes substring throw.
     */
    public static String ucfirst(String s)
    {
            return s.substring(0,1).toUpperCase() + s.substring(1);
    }
	
}
