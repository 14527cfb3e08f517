/* The application's part: WWPBaseObjects.WWP_UserSync belongs to the application that uses the module, which
   calls it by name (wwp_usersynccaller). This short one adds to the messages it is handed one naming the mode. */
package com.priritix.wwpbaseobjects;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;

import genexus.security.api.genexussecurity.SdtGAMUser;

/**
 * Appends one message of type 0 with Id WWP_UserSync to a collection handed in through a
 * one-element array and hands the same collection back through it.
 */
public final  class wwp_usersync extends GXProcedure
{
   public wwp_usersync( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * aP2 must have at least one element: aP2[0] is the collection appended to, and cleanup writes
    * it back there.
    */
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
      this.messagesOut = aP2;
      this.messages = aP2[0];
      // initialize must run first, since privateExecute fills the message it creates.
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      message.setgxTv_SdtMessages_Message_Id( "WWP_UserSync" );
      message.setgxTv_SdtMessages_Message_Type( (byte)(0) );
      // GXutil.format puts trnMode where %1 stands, so mode INS gives "User synchronized in mode
      // INS".
      message.setgxTv_SdtMessages_Message_Description( GXutil.format( "User synchronized in mode %1", trnMode, "", "", "", "", "", "", "", "") );
      messages.add(message, 0);
      // cleanup writes the collection back and calls exitApp, so nothing should follow it.
      cleanup();
   }

   protected void cleanup( )
   {
      this.messagesOut[0] = messages;
      exitApp();
   }

   public void initialize( )
   {
      message = new SdtMessages_Message(remoteHandle, context);
   }

   private String trnMode ;
   private SdtGAMUser gamUser ;
   private GXBaseCollection<SdtMessages_Message> messages ;
   private GXBaseCollection<SdtMessages_Message>[] messagesOut ;
   private SdtMessages_Message message ;
}
