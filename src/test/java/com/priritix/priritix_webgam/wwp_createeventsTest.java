/*
 * Checks that wwp_createevents, run twice with the same package prefix, leaves three active GAM
 * Sync subscriptions, one per user event, each calling awwp_synchandler.execute.
 * wwp_createeventsRefusedTest also uses gamSyncSubscriptions to count them.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

import genexus.security.api.genexussecurity.SdtGAMError;
import genexus.security.api.genexussecurity.SdtGAMEventSubscription;
import genexus.security.api.genexussecurity.SdtGAMEventSubscriptionFilter;
import genexus.security.api.genexussecurity.SdtGAMRepository;

import org.junit.Test;

public class wwp_createeventsTest
{
   /* The "GAM Sync" subscriptions in the repository (each test class has a JVM, so a repository, of its own). */
   static GXExternalCollection<SdtGAMEventSubscription> gamSyncSubscriptions( ModelContext context )
   {
      SdtGAMEventSubscriptionFilter filter = new SdtGAMEventSubscriptionFilter(0, context);
      filter.setgxTv_SdtGAMEventSubscriptionFilter_Descripction("GAM Sync");
      // A fresh one-element array takes the errors; no caller here reads them.
      return new SdtGAMRepository(0, context).geteventsubscriptions(filter, new GXExternalCollection[1]);
   }

   @Test
   public void subscribesTheUserEventsOnce( )
   {
      ModelContext context = new ModelContext(wwp_createeventsTest.class);
      new wwp_createevents(0, context).execute("com.priritix");
      // The second run must add no duplicates, so the count below stays three.
      new wwp_createevents(0, context).execute("com.priritix");
      GXExternalCollection<SdtGAMEventSubscription> subscriptions = gamSyncSubscriptions(context);
      assertEquals(3, subscriptions.size());
      String[] events = { "user-insert", "user-update", "user-delete" };
      // The check relies on the repository listing the subscriptions in insert, update, delete
      // order.
      for ( int i = 0; i < 3; i++ )
      {
         SdtGAMEventSubscription subscription = subscriptions.elementAt(i);
         assertEquals(events[i], subscription.getgxTv_SdtGAMEventSubscription_Event());
         assertEquals("com.priritix.wwpbaseobjects.awwp_synchandler", subscription.getgxTv_SdtGAMEventSubscription_Classname());
         assertEquals("execute", subscription.getgxTv_SdtGAMEventSubscription_Methodname());
         assertTrue(subscription.getgxTv_SdtGAMEventSubscription_Active());
      }
   }
}
