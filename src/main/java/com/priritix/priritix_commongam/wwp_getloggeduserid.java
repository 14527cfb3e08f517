/*
 * Writes the GUID of the GAM user signed in to the session into element 0 of the caller's array.
 * execute_int keeps the array, initialize clears userId, privateExecute reads the GUID through a
 * new SdtGAMUser, and cleanup copies it out before exitApp.
 */
package com.priritix.priritix_commongam;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import genexus.security.api.genexussecurity.SdtGAMUser;

public final  class wwp_getloggeduserid extends GXProcedure
{
   public wwp_getloggeduserid( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   public void execute( String[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String[] aP0 )
   {
      // The caller must pass an array of at least one element, because cleanup writes the result
      // into element 0.
      this.userIdOut = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      /* GAMUser.GetId(): the GUID of the user signed in to the session, "" when none */
      userId = new SdtGAMUser(remoteHandle, context).getid() ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.userIdOut[0] = userId;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      userId = "" ;
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String userId ;
   private String[] userIdOut ;
}
