/*
 * Runs the procedure named WWPBaseObjects.WWP_UserSync by name at runtime, passing a transaction
 * mode and a GAM user and collecting the messages it returns. Each argument is wrapped in a
 * one-element array so the callee can replace it, and the values are read back after the call. The
 * start and end of the call are written through wwp_webgamlog at debug level. cleanup copies the
 * message list into the caller's output slot, so both executeUdp and execute deliver it.
 */
package com.priritix.priritix_webgam;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.db.DynamicExecute;

import genexus.security.api.genexussecurity.SdtGAMUser;

public final  class wwp_usersynccaller extends GXProcedure
{
   public wwp_usersynccaller( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wwp_usersynccaller.class ), "" );
   }

   public wwp_usersynccaller( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * Supplies its own one-element output array and returns the collection that cleanup places in
    * it.
    */
   public GXBaseCollection<SdtMessages_Message> executeUdp( String aP0 ,
                                                            SdtGAMUser aP1 )
   {
      this.messagesOut = new GXBaseCollection[] {new GXBaseCollection()};
      execute_int(aP0, aP1, this.messagesOut);
      return messagesOut[0];
   }

   public void execute( String aP0 ,
                        SdtGAMUser aP1 ,
                        GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             SdtGAMUser aP1 ,
                             GXBaseCollection<SdtMessages_Message>[] aP2 )
   {
      this.trnMode = aP0;
      this.gamUser = aP1;
      // The caller's array is kept so that cleanup can place the result in its first slot, so it
      // needs at least one element.
      this.messagesOut = aP2;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      objName = "WWPBaseObjects.WWP_UserSync";
      new wwp_webgamlog(remoteHandle, context).execute( "Dynamic call start: " + objName, pgmName, false);
      this.charArgs[0] = trnMode;
      this.gamUserArgs[0] = gamUser;
      // messages starts as the empty collection made in initialize; the callee receives it in
      // messagesArgs and may put a different collection there.
      this.messagesArgs[0] = messages;
      callArgs = new Object[] { this.charArgs, this.gamUserArgs, this.messagesArgs } ;
      /* Resolve and invoke the sync procedure by name at runtime */
      DynamicExecute.dynamicExecute(context, remoteHandle, getClass(), "com.priritix." , objName, callArgs);
      // Results come back only through the holder arrays, so each one is read back after the
      // dynamic call.
      trnMode = this.charArgs[0];
      this.gamUser = this.gamUserArgs[0];
      messages = this.messagesArgs[0];
      new wwp_webgamlog(remoteHandle, context).execute( "Dynamic call end", pgmName, false);
      cleanup();
   }

   protected void cleanup( )
   {
      // Placing messages in the output slot here means the collection reaches the caller whenever
      // the procedure ends through cleanup.
      this.messagesOut[0] = messages;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      messages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      objName = "" ;
      pgmName = "" ;
      this.charArgs = new String[1];
      this.gamUserArgs = new SdtGAMUser[1];
      this.messagesArgs = new GXBaseCollection[1];
      pgmName = "PririTix_WebGAM.WWP_UserSyncCaller";
      pgmName = "PririTix_WebGAM.WWP_UserSyncCaller";
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private String trnMode ;
   private String pgmName ;
   private String[] charArgs ;
   private String objName ;
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   private Object[] callArgs ;
   private GXBaseCollection<SdtMessages_Message> messages ;
   private GXBaseCollection<SdtMessages_Message>[] messagesArgs ;
   private SdtGAMUser gamUser ;
   private SdtGAMUser[] gamUserArgs ;
}
