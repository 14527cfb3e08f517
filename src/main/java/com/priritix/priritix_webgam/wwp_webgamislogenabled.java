/*
 * Reports whether logging is switched on for the current web session: it is on only when the
 * session value "WWPLogs" equals "T", and the answer is returned through a one-element boolean
 * array or by executeUdp.
 */
package com.priritix.priritix_webgam;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.webpanels.WebSession;

public final class wwp_webgamislogenabled extends GXProcedure
{
   public wwp_webgamislogenabled( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wwp_webgamislogenabled.class ), "" );
   }

   public wwp_webgamislogenabled( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   public boolean executeUdp( )
   {
      this.result = new boolean[] {false};
      execute_int(this.result);
      return result[0];
   }

   public void execute( boolean[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( boolean[] aP0 )
   {
      this.result = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Only a value equal to "T" enables logging; any other session value leaves isLogEnabled
      // false.
      isLogEnabled = GXutil.strcmp(webSession.getValue("WWPLogs"), "T")==0;
      cleanup();
   }

   protected void cleanup( )
   {
      // The flag is written into the caller's array during cleanup, which is where executeUdp
      // reads result[0] from.
      this.result[0] = isLogEnabled;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // The session comes from the HTTP context of the current request.
      webSession = httpContext.getWebSession();
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private boolean isLogEnabled ;
   private WebSession webSession ;
   private boolean[] result ;
}
