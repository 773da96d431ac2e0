package util;

/*********************************************************************
  A "bag" to place random types of simple utilities we have developed.
**********************************************************************/
public class AntopUtil {

	/*-----------------------------------------------------------------
	  Returns true if intInstance is null or zero, otherwise false.
	-------------------------------------------------------------------*/
	public static boolean isEmpty( Integer intInstance ) {
		// A zero value is treated the same as a missing one, so callers cannot tell 0 from null
		// with this check.
		if( null == intInstance )
			return true;
		else if( intInstance.intValue() == 0 )
			return true;

		return false;

	} // end isEmpty
  
	/*-----------------------------------------------------------------
	  Returns true if strInstance is empty (null or blank),
	  otherwise false.

	  > strInstance - check to see if this instance is empty.
	-------------------------------------------------------------------*/ 
	public static boolean isEmpty( String strInstance ) {
		// Whitespace-only strings count as empty, so "  " gives true.
		if( null == strInstance )
			return true;
		else if( strInstance.trim().length() == 0 )
			return true;

		return false;
  
	} // end isEmpty

	/* Returns null if strInstance is empty, otherwise strInstance. */
	public static String emptyToNull( String strInstance ) {
		// Blank strings become null too, not just "", and non-blank input is returned untrimmed.
		if( isEmpty( strInstance ) )
  	  return null;

		return strInstance;

	} // end emptyToNull

  /*-----------------------------------------------------------------
    Returns a Double value from dblInstance.  If dblInstance is null,
    or an empty String, return 0.

    > dblInstance a string containing the digits describing a 
    double.

    @return a double representation of the string.
  -------------------------------------------------------------------*/
  public static Double parseDouble( String dblInstance) {
    // Defaults to returning 0.0 on bad input, so callers never get null from this overload.
    return parseDouble( dblInstance, true);
  } // end parseDouble

  /*-----------------------------------------------------------------
    Returns a Double value from dblInstance.  If dblInstance is null,
    an empty String or not a number, returns 0 when returnZero is
    true, otherwise null.

    > dblInstance a string containing the digits describing a 
    double.
    > returnZero return 0 instead of null on invalid input

    @return a double representation of the string.
  -------------------------------------------------------------------*/
  public static Double parseDouble( String dblInstance,
                                    boolean returnZero) {
    try {
      // Blank or null input is routed through the same catch as malformed text, so all three get
      // one fallback, 0.0 or null by returnZero.
      if (isEmpty( dblInstance )) throw new NumberFormatException();
      // Leading or trailing whitespace is accepted here, so " 2.5 " parses to 2.5, while parseInt
      // rejects the same padding.
      return Double.parseDouble( dblInstance );
    } catch (NumberFormatException nfe) {
      if (returnZero)
        return new Double(0.0);
    }
    return null;
  } // end parseDouble

  /*-----------------------------------------------------------------
    Returns a Integer value from intInstance.  If intInstance is null,
    or an empty String, return 0.

    > intInstance a string containing the digits describing an 
    integer.

    @return an Integer representation of the string.
  -------------------------------------------------------------------*/
   public static Integer parseInt( String intInstance) {
     return parseInt( intInstance, true);
   } // end parseInt

  /*-----------------------------------------------------------------
    Returns a Integer value from intInstance.  If intInstance is null,
    an empty String or not a number, returns 0 when returnZero is
    true, otherwise null.

    > intInstance a string containing the digits describing an 
    integer.
    > returnZero return 0 instead of null on invalid input

    @return an Integer representation of the string.
  -------------------------------------------------------------------*/
   public static Integer parseInt( String intInstance, 
                                   boolean returnZero) {
    try {
      // A whitespace-only string counts as empty and falls back without reaching the parser.
      if (isEmpty( intInstance ) ) throw new NumberFormatException();
      // Unlike Double.parseDouble, this does not trim, so " 42 " throws and yields 0 or null, as
      // does any value beyond the int range such as "2147483648".
      return Integer.parseInt( intInstance );
    } catch (NumberFormatException nfe) {
      if (returnZero)
        return new Integer(0);
    }
    return null;
  } // end parseInt

  /*-----------------------------------------------------------------
    Returns a non-null String from String input.  If String input is
    empty or null this method returns "".
  -------------------------------------------------------------------*/
   public static String nullToBlank( String strInstance) {
    return nullToBlank( strInstance, false);    
   } // end nullToBlank

 /*-----------------------------------------------------------------
    Returns a non-null String from String input.  If String input is
    empty or null this method returns "".  If trim argument is true, the 
    String input is trimmed.
  -------------------------------------------------------------------*/
  public static String nullToBlank( String strInstance,
                                    boolean trim) {
    try{
      // Whitespace-only input collapses to "" even when trim is false, so "   " never comes back
      // unchanged.
      if( strInstance == null || strInstance.trim().length() == 0)
        return "";
    }catch(Exception e){
      return "";
    }
    
    // Reached only with at least one non-blank character, so trimming here cannot produce "".
    if ( trim )
     return strInstance.trim();
    else 
     return strInstance;
  } // end nullToBlank

} // end class AntopUtil
