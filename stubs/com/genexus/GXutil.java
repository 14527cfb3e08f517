/* Stand-in for the GeneXus Java runtime: the string functions that the procedures call. */
package com.genexus;

import java.math.BigDecimal;
import java.util.UUID;
import java.util.regex.Pattern;

public final class GXutil
{
   /* Compares two strings, trailing blanks ignored. */
   public static int strcmp( String left ,
                             String right )
   {
      return Integer.signum(rtrim(left).compareTo(rtrim(right)));
   }

   /* Puts the parameters in place of %1 to %9. */
   public static String format( String text ,
                                String p1 ,
                                String p2 ,
                                String p3 ,
                                String p4 ,
                                String p5 ,
                                String p6 ,
                                String p7 ,
                                String p8 ,
                                String p9 )
   {
      String[] parameters = { p1, p2, p3, p4, p5, p6, p7, p8, p9 };
      StringBuilder result = new StringBuilder();
      for ( int i = 0; i < text.length(); i++ )
      {
         char c = text.charAt(i);
         if ( c == '%' && i + 1 < text.length() && text.charAt(i + 1) >= '1' && text.charAt(i + 1) <= '9' )
         {
            result.append(parameters[text.charAt(++i) - '1']);
         }
         else
         {
            result.append(c);
         }
      }
      return result.toString();
   }

   public static String trim( String text )
   {
      return text.trim();
   }

   public static String lower( String text )
   {
      return text.toLowerCase();
   }

   /* SQL LIKE over the whole string: % stands for any run of characters, _ for one; a blank escape means none. */
   public static boolean like( String text ,
                               String pattern ,
                               char escape )
   {
      StringBuilder regex = new StringBuilder();
      for ( int i = 0; i < pattern.length(); i++ )
      {
         char c = pattern.charAt(i);
         if ( c == escape && escape != ' ' && i + 1 < pattern.length() )
         {
            regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
         }
         else if ( c == '%' )
         {
            regex.append(".*");
         }
         else if ( c == '_' )
         {
            regex.append('.');
         }
         else
         {
            regex.append(Pattern.quote(String.valueOf(c)));
         }
      }
      return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(text).matches();
   }

   public static String padr( String text ,
                              int length ,
                              String fill )
   {
      StringBuilder result = new StringBuilder(text);
      while ( result.length() < length )
      {
         result.append(fill);
      }
      return result.substring(0, length);
   }

   /* The GUID written in the text; the all-zero one for text that is no GUID. */
   public static UUID strToGuid( String text )
   {
      if ( text.matches("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}") )
      {
         return UUID.fromString(text);
      }
      return new UUID(0L, 0L);
   }

   /* From the 1-based position, at most length characters. */
   public static String substring( String text ,
                                   int from ,
                                   int length )
   {
      int begin = Math.min(Math.max(from - 1, 0), text.length());
      return text.substring(begin, Math.min(begin + Math.max(length, 0), text.length()));
   }

   public static int len( String text )
   {
      return text.length();
   }

   /* The number with its decimals, without leading blanks. */
   public static String ltrimstr( long value ,
                                  int digits ,
                                  int decimals )
   {
      return BigDecimal.valueOf(value).setScale(decimals).toPlainString();
   }

   private static String rtrim( String text )
   {
      return text.replaceAll(" +$", "");
   }
}
