/*
 * Returns a fixed string through a one-element output array. initialize sets pgmDesc, and cleanup
 * copies it into slot 0 before exiting. executeUdp allocates the array and returns its element,
 * while execute fills an array the caller supplies.
 */
package com.priritix.priritix_webgam;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class wwp_moduleversion extends GXProcedure
{
   public wwp_moduleversion( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(wwp_moduleversion.class), "" );
   }

   public wwp_moduleversion( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   public String executeUdp( )
   {
      pgmDescOut = new String[] {""} ;
      execute_int(pgmDescOut);
      return pgmDescOut[0] ;
   }

   public void execute( String[] pgmDescOut )
   {
      execute_int(pgmDescOut);
   }

   private void execute_int( String[] pgmDescOut )
   {
      // The caller's array is kept so that cleanup can write the result into it, so it must have
      // at least one element.
      this.pgmDescOut = pgmDescOut;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      cleanup();
   }

   protected void cleanup( )
   {
      this.pgmDescOut[0] = pgmDesc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      pgmDesc = "" ;
      pgmDesc = "16.0.1.5";
      Gx_err = 0 ;
      pgmDesc = "16.0.1.5";
   }

   private short Gx_err ;
   private String pgmDesc ;
   private String[] pgmDescOut ;
}
