/* Stand-in for the GeneXus Java runtime: the structured data type Messages.Message. */
package com.genexus;

public final class SdtMessages_Message implements IGxJSONSerializable
{
   public SdtMessages_Message( int remoteHandle ,
                               ModelContext context )
   {
   }

   public void setgxTv_SdtMessages_Message_Id( String value )
   {
      gxTv_SdtMessages_Message_Id = value ;
   }

   public void setgxTv_SdtMessages_Message_Type( byte value )
   {
      gxTv_SdtMessages_Message_Type = value ;
   }

   public void setgxTv_SdtMessages_Message_Description( String value )
   {
      gxTv_SdtMessages_Message_Description = value ;
   }

   public String toJSonString( boolean includeState )
   {
      return "{\"Id\":" + quote(gxTv_SdtMessages_Message_Id) + ",\"Type\":" + gxTv_SdtMessages_Message_Type + ",\"Description\":" + quote(gxTv_SdtMessages_Message_Description) + "}";
   }

   private static String quote( String text )
   {
      StringBuilder json = new StringBuilder("\"");
      for ( char c : text.toCharArray() )
      {
         if ( c == '"' || c == '\\' )
         {
            json.append('\\').append(c);
         }
         else if ( c < ' ' )
         {
            json.append(String.format("\\u%04x", (int)c));
         }
         else
         {
            json.append(c);
         }
      }
      return json.append('"').toString();
   }

   private String gxTv_SdtMessages_Message_Id = "" ;
   private byte gxTv_SdtMessages_Message_Type ;
   private String gxTv_SdtMessages_Message_Description = "" ;
}
