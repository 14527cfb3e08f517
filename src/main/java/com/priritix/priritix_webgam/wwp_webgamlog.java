/*
 * Writes a debug or error log entry, but only when wwp_webgamislogenabled reports that logging is
 * on for the session. When it is on, the code first runs printmoduleversion and then logs logText
 * with objectName as the topic, at error level when isError is true and at debug level otherwise.
 */
package com.priritix.priritix_webgam;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexuscore.genexus.common.SdtLog;

public final  class wwp_webgamlog extends GXProcedure
{
   public wwp_webgamlog( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wwp_webgamlog.class ), "" );
   }

   public wwp_webgamlog( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * aP0 is the text, aP1 the object name used as the log topic, and aP2 selects error level
    * instead of debug.
    */
   public void execute( String aP0 ,
                        String aP1 ,
                        boolean aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             boolean aP2 )
   {
      this.logText = aP0;
      this.objectName = aP1;
      this.isError = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      logEnabled = new wwp_webgamislogenabled(remoteHandle, context).executeUdp( );
      if ( logEnabled )
      {
         // printmoduleversion runs for every entry that is logged, and not at all when logging is
         // off.
         new printmoduleversion(remoteHandle, context).execute( );
         if ( isError )
         {
            new SdtLog(remoteHandle, context).error( logText, objectName);
         }
         else
         {
            new SdtLog(remoteHandle, context).debug( logText, objectName);
         }
      }
      cleanup();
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
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private boolean logEnabled ;
   private boolean isError ;
   private String logText ;
   private String objectName ;
}
