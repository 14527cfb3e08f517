/*
 * Registers GAM event subscriptions so that user inserts, updates and deletes call a sync handler.
 * privateExecute runs the subscribe routine S121 once for each of three event names, passing each
 * one through the shared field gamEvents. S121 first calls S111 to look for a subscription that
 * matches that event and the "GAM Sync" description. Only when none exists does it build, save,
 * commit and activate a subscription that points at the awwp_synchandler class under the package
 * prefix given to execute. Save errors become messages through S131, and failures are logged
 * through wwp_gamlog at level 20, which that procedure writes as an error.
 */
package com.priritix.priritix_webgam;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXExternalCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.db.ILocalDataStoreHelper;

import genexus.security.api.genexussecurity.SdtGAMError;
import genexus.security.api.genexussecurity.SdtGAMEventSubscription;
import genexus.security.api.genexussecurity.SdtGAMEventSubscriptionFilter;
import genexus.security.api.genexussecurity.SdtGAMRepository;
import genexus.security.api.genexussecuritycommon.gxdomaingamevents;

public final  class wwp_createevents extends GXProcedure
{
   public wwp_createevents( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( wwp_createevents.class ), "" );
   }

   public wwp_createevents( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context, "");
   }

   /**
    * aP0 is the package prefix used to build the handler class name; for example, prefix "p" gives
    * "p.wwpbaseobjects.awwp_synchandler".
    */
   public void execute( String aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String aP0 )
   {
      // The prefix is stored before initialize runs, and initialize does not touch kbPackageName,
      // so S121 can still read it later.
      this.kbPackageName = aP0;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // S111 and S121 read the event name from this field rather than from a parameter, so it must
      // be set before each call; the events are handled in the order insert, update, delete.
      gamEvents = "user-insert";
      /* Execute user subroutine: S121 */
      S121 ();
      // Each subroutine resets returnInSub to false when it starts; a true value here would skip
      // the remaining events and end the procedure through cleanup.
      if ( returnInSub )
      {
         returnInSub = true;
         cleanup();
         return  ;
      }
      gamEvents = "user-update";
      /* Execute user subroutine: S121 */
      S121 ();
      if ( returnInSub )
      {
         returnInSub = true;
         cleanup();
         return  ;
      }
      gamEvents = "user-delete";
      /* Execute user subroutine: S121 */
      S121 ();
      if ( returnInSub )
      {
         returnInSub = true;
         cleanup();
         if (true) return;
      }
      // cleanup calls exitApp, so it is the last step on every path.
      cleanup();
   }

   /**
    * Sets existGAMEvent only when the repository returns at least one subscription that matches
    * both the current event name and the "GAM Sync" description; S121 uses this flag to avoid
    * creating a second subscription for the same event.
    */
   public void S111( )
   {
      /* 'EXISTGAMEVENT' Routine */
      returnInSub = false;
      existGAMEvent = false;
      gamEventSubscriptionFilter.setgxTv_SdtGAMEventSubscriptionFilter_Event( gamEvents );
      gamEventSubscriptionFilter.setgxTv_SdtGAMEventSubscriptionFilter_Descripction( httpContext.getMessage("GAM Sync", "") );
      // The repository passes its error collection through a one-element array, so the slot is
      // loaded before the call and read back afterwards, leaving any reported errors in
      // gamErrorCollection.
      this.gamErrorCollectionArgs[0] = gamErrorCollection;
      gamEventSubscriptionCollection = (new SdtGAMRepository(remoteHandle, context)).geteventsubscriptions(gamEventSubscriptionFilter, this.gamErrorCollectionArgs);
      gamErrorCollection = this.gamErrorCollectionArgs[0];
      if ( gamEventSubscriptionCollection.size() > 0 )
      {
         existGAMEvent = true;
      }
   }

   /**
    * Creates and activates the subscription for the event held in gamEvents, and does nothing when
    * S111 finds one already, so repeated runs keep one subscription per event.
    */
   public void S121( )
   {
      /* 'SUBSCRIBE' Routine */
      returnInSub = false;
      /* Execute user subroutine: S111 */
      S111 ();
      if ( returnInSub )
      {
         returnInSub = true;
         if (true) return;
      }
      if ( ! existGAMEvent )
      {
         gamEventSubscription = new SdtGAMEventSubscription(remoteHandle, context);
         gamEventSubscription.setgxTv_SdtGAMEventSubscription_Description( httpContext.getMessage("GAM Sync", "") );
         gamEventSubscription.setgxTv_SdtGAMEventSubscription_Event( gamEvents );
         // The handler is identified by its class file name and its fully qualified class name,
         // and GAM is told to call its execute method.
         fileName = "awwp_synchandler.class" ;
         className = kbPackageName + ".wwpbaseobjects." + "awwp_synchandler" ;
         gamEventSubscription.setgxTv_SdtGAMEventSubscription_Filename( fileName );
         gamEventSubscription.setgxTv_SdtGAMEventSubscription_Classname( className );
         gamEventSubscription.setgxTv_SdtGAMEventSubscription_Methodname( "execute" );
         gamEventSubscription.save();
         if ( gamEventSubscription.success() )
         {
            // The saved subscription is committed before activation, and subscribeevent receives
            // the Id that the subscription holds after the save.
            Application.commitDataStores( context, remoteHandle, dataStoreProvider, "priritix_webgam.wwp_createevents");
            this.gamErrorCollectionArgs[0] = gamErrorCollection;
            ok = (new SdtGAMRepository(remoteHandle, context)).subscribeevent(gamEventSubscription.getgxTv_SdtGAMEventSubscription_Id(), this.gamErrorCollectionArgs);
            gamErrorCollection = this.gamErrorCollectionArgs[0];
            // After a successful activation, S131 still copies any errors in gamErrorCollection
            // into messages before the second commit; after a failed one, the current message list
            // is written as JSON into the log text.
            if ( ok )
            {
               /* Execute user subroutine: S131 */
               S131 ();
               if ( returnInSub )
               {
                  returnInSub = true;
                  if (true) return;
               }
               Application.commitDataStores( context, remoteHandle, dataStoreProvider, "priritix_webgam.wwp_createevents");
            }
            else
            {
               // In the log format, %1 is the event name, %2 its domain description and %3 the
               // JSON of messages.
               new wwp_gamlog(remoteHandle, context).execute( (short)(20), GXutil.format( "GAMEvents: %1 - %2, Fail to activate event: %3", gamEvents, gxdomaingamevents.getDescription(httpContext,gamEvents), messages.toJSonString(false), "", "", "", "", "", ""), pgmName);
            }
         }
         else
         {
            // When the save fails, its own error list replaces gamErrorCollection, so S131 turns
            // those errors into the messages that the following log line includes.
            gamErrorCollection = gamEventSubscription.geterrors() ;
            /* Execute user subroutine: S131 */
            S131 ();
            if ( returnInSub )
            {
               returnInSub = true;
               if (true) return;
            }
            new wwp_gamlog(remoteHandle, context).execute( (short)(20), GXutil.format( "GAMEvents: %1 - %2, Fail to subscribe: %3", gamEvents, gxdomaingamevents.getDescription(httpContext,gamEvents), messages.toJSonString(false), "", "", "", "", "", ""), pgmName);
         }
      }
   }

   /**
    * Appends one message of type 1 for each GAM error, using the error text as the description and
    * an Id made of "GAM" plus the trimmed code; for example, code 15 gives "GAM15". The index
    * counts from 1 up to size, so elementAt receives loopIndex-1, and an empty collection adds
    * nothing. messages is created only in initialize, so entries added for earlier events stay in
    * it for later log lines.
    */
   public void S131( )
   {
      /* 'CONVERTERRORTOMESSAGE' Routine */
      returnInSub = false;
      loopIndex = 1 ;
      while ( ( loopIndex <= gamErrorCollection.size() ) )
      {
         gamError = gamErrorCollection.elementAt(-1+loopIndex) ;
         message = new SdtMessages_Message(remoteHandle, context);
         message.setgxTv_SdtMessages_Message_Type( (byte)(1) );
         message.setgxTv_SdtMessages_Message_Description( gamError.getgxTv_SdtGAMError_Message() );
         message.setgxTv_SdtMessages_Message_Id( GXutil.format( "GAM%1", GXutil.ltrimstr( gamError.getgxTv_SdtGAMError_Code(), 12, 0), "", "", "", "", "", "", "", "") );
         messages.add(message, 0);
         loopIndex = loopIndex+1 ;
      }
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   /**
    * Runs on every execute and creates a new filter, new collections, a new message list and a
    * data store provider with no cursors, which the shown code uses only for commits.
    */
   public void initialize( )
   {
      gamEvents = "" ;
      gamEventSubscriptionFilter = new SdtGAMEventSubscriptionFilter(remoteHandle, context);
      gamEventSubscriptionCollection = new GXExternalCollection(SdtGAMEventSubscription.class, "GAMEventSubscription", "http://tempuri.org/", remoteHandle);
      gamErrorCollection = new GXExternalCollection(SdtGAMError.class, "GAMError", "http://tempuri.org/", remoteHandle);
      gamEventSubscription = new SdtGAMEventSubscription(remoteHandle, context);
      fileName = "" ;
      className = "" ;
      gamErrorCollectionArgs = new GXExternalCollection[1];
      messages = new GXBaseCollection(SdtMessages_Message.class, "Message", "GeneXus", remoteHandle);
      pgmName = "" ;
      gamError = new SdtGAMError(remoteHandle, context);
      message = new SdtMessages_Message(remoteHandle, context);
      dataStoreProvider = new DataStoreProvider(context, remoteHandle, new wwp_createevents__default(),
         new Object[] {
         }
      );
      pgmName = "PririTix_WebGAM.WWP_CreateEvents";
      pgmName = "PririTix_WebGAM.WWP_CreateEvents";
      Gx_err = 0 ;
   }

   private short Gx_err ;
   private int loopIndex ;
   private String gamEvents ;
   private String pgmName ;
   private boolean returnInSub ;
   private boolean existGAMEvent ;
   private boolean ok ;
   private String kbPackageName ;
   private String fileName ;
   private String className ;
   private GXBaseCollection<SdtMessages_Message> messages ;
   private SdtGAMEventSubscriptionFilter gamEventSubscriptionFilter ;
   private IDataStoreProvider dataStoreProvider ;
   private GXExternalCollection<SdtGAMError> gamErrorCollection ;
   /**
    * One-element holder through which the repository calls receive and return the error
    * collection.
    */
   private GXExternalCollection<SdtGAMError>[] gamErrorCollectionArgs ;
   private GXExternalCollection<SdtGAMEventSubscription> gamEventSubscriptionCollection ;
   private SdtMessages_Message message ;
   private SdtGAMError gamError ;
   private SdtGAMEventSubscription gamEventSubscription ;
}

/**
 * Cursor helper for the data store provider; it defines no cursors because the procedure runs no
 * queries of its own.
 */
final  class wwp_createevents__default implements ILocalDataStoreHelper
{
   public Cursor[] getCursors( )
   {
      return new Cursor[] {
      };
   }

}
