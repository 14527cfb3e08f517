/* Stand-in for the GAM API: a filter of event subscriptions by event and description, each when set. */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMEventSubscriptionFilter
{
   public SdtGAMEventSubscriptionFilter( int remoteHandle ,
                                         ModelContext context )
   {
   }

   public void setgxTv_SdtGAMEventSubscriptionFilter_Event( String value )
   {
      gxTv_SdtGAMEventSubscriptionFilter_Event = value ;
   }

   public void setgxTv_SdtGAMEventSubscriptionFilter_Descripction( String value )
   {
      gxTv_SdtGAMEventSubscriptionFilter_Descripction = value ;
   }

   String gxTv_SdtGAMEventSubscriptionFilter_Event = "" ;
   String gxTv_SdtGAMEventSubscriptionFilter_Descripction = "" ;
}
