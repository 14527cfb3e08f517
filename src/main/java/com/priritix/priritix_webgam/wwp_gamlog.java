/*
 * Writes one log entry at a level chosen by a numeric code and prefixes it with the logged-in
 * user's identifier. S111 builds formattedMessage as "[UserGUID: id] " followed by the trimmed
 * message, and uses "N/A" when wwp_getloggeduserid returns an empty string. privateExecute then
 * chooses the SdtLog method from logLevel and passes the trimmed topic.
 */
package com.priritix.priritix_webgam;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexuscore.genexus.common.SdtLog;
import com.priritix.priritix_commongam.wwp_getloggeduserid;

public final  class wwp_gamlog extends GXProcedure
{
   public wwp_gamlog( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wwp_gamlog.class ), "" );
   }

   public wwp_gamlog( int remoteHandle ,
                      ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * aP0 is the level code, aP1 the message and aP2 the topic; for example, wwp_createevents
    * passes 20 and its program name.
    */
   public void execute( short aP0 ,
                        String aP1 ,
                        String aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( short aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      this.logLevel = aP0;
      this.message = aP1;
      this.topic = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      /* Execute user subroutine: S111 */
      S111 ();
      if ( returnInSub )
      {
         returnInSub = true;
         cleanup();
         return  ;
      }
      // Codes 5 and 0 map to debug, 10 to info, 15 to warning, and 20 and 30 to error; any other
      // code writes nothing.
      if ( ( logLevel == 5 ) || ( logLevel == 0 ) )
      {
         new SdtLog(remoteHandle, context).debug( formattedMessage, GXutil.trim( topic));
      }
      else if ( logLevel == 10 )
      {
         new SdtLog(remoteHandle, context).info( formattedMessage, GXutil.trim( topic));
      }
      else if ( logLevel == 15 )
      {
         new SdtLog(remoteHandle, context).warning( formattedMessage, GXutil.trim( topic));
      }
      else if ( ( logLevel == 20 ) || ( logLevel == 30 ) )
      {
         new SdtLog(remoteHandle, context).error( formattedMessage, GXutil.trim( topic));
      }
      cleanup();
   }

   public void S111( )
   {
      /* 'PREPAREMESSAGE' Routine */
      returnInSub = false;
      formattedMessage = "" ;
      this.charArgs[0] = wwpUserExtendedId;
      // The called procedure returns the id through the one-element charArgs array, which is then
      // read back into wwpUserExtendedId.
      new wwp_getloggeduserid(remoteHandle, context).execute( this.charArgs);
      wwpUserExtendedId = this.charArgs[0];
      if ( GXutil.strcmp("", wwpUserExtendedId) != 0 )
      {
         formattedMessage = formattedMessage + "[UserGUID: %1] ";
         // The prefix is formatted before the message is appended, so a %1 inside the message
         // itself is left as it is; for example, id "abc" and message "x" give "[UserGUID: abc]
         // x".
         formattedMessage = GXutil.format( formattedMessage, GXutil.trim( wwpUserExtendedId), "", "", "", "", "", "", "", "");
      }
      else
      {
         formattedMessage = formattedMessage + "[UserGUID: %1] ";
         formattedMessage = GXutil.format( formattedMessage, "N/A", "", "", "", "", "", "", "", "");
      }
      formattedMessage = formattedMessage + GXutil.trim( message);
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      formattedMessage = "" ;
      wwpUserExtendedId = "" ;
      this.charArgs = new String[1];
      Gx_err = 0 ;
   }

   private short logLevel ;
   private short Gx_err ;
   private String wwpUserExtendedId ;
   private String[] charArgs ;
   private boolean returnInSub ;
   private String topic ;
   private String message ;
   private String formattedMessage ;
}
