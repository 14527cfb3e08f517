/* Stand-in for the GAM API: a subscription of a class's method to a GAM event. */
package genexus.security.api.genexussecurity;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

import java.util.UUID;

public final class SdtGAMEventSubscription
{
   public SdtGAMEventSubscription( int remoteHandle ,
                                   ModelContext context )
   {
   }

   public String getgxTv_SdtGAMEventSubscription_Id( )
   {
      return gxTv_SdtGAMEventSubscription_Id ;
   }

   public void setgxTv_SdtGAMEventSubscription_Description( String value )
   {
      gxTv_SdtGAMEventSubscription_Description = value ;
   }

   public String getgxTv_SdtGAMEventSubscription_Event( )
   {
      return gxTv_SdtGAMEventSubscription_Event ;
   }

   public void setgxTv_SdtGAMEventSubscription_Event( String value )
   {
      gxTv_SdtGAMEventSubscription_Event = value ;
   }

   public void setgxTv_SdtGAMEventSubscription_Filename( String value )
   {
      gxTv_SdtGAMEventSubscription_Filename = value ;
   }

   public String getgxTv_SdtGAMEventSubscription_Classname( )
   {
      return gxTv_SdtGAMEventSubscription_Classname ;
   }

   public void setgxTv_SdtGAMEventSubscription_Classname( String value )
   {
      gxTv_SdtGAMEventSubscription_Classname = value ;
   }

   public String getgxTv_SdtGAMEventSubscription_Methodname( )
   {
      return gxTv_SdtGAMEventSubscription_Methodname ;
   }

   public void setgxTv_SdtGAMEventSubscription_Methodname( String value )
   {
      gxTv_SdtGAMEventSubscription_Methodname = value ;
   }

   /* Set by the repository's subscribeevent. */
   public boolean getgxTv_SdtGAMEventSubscription_Active( )
   {
      return gxTv_SdtGAMEventSubscription_Active ;
   }

   /* Adds the subscription to the repository, with its Id; refuses a second one of the same event, class and method. */
   public void save( )
   {
      errors = SdtGAMError.none();
      for ( SdtGAMEventSubscription stored : SdtGAMRepository.eventSubscriptions )
      {
         if ( stored != this && stored.gxTv_SdtGAMEventSubscription_Event.equals(gxTv_SdtGAMEventSubscription_Event) && stored.gxTv_SdtGAMEventSubscription_Classname.equals(gxTv_SdtGAMEventSubscription_Classname) && stored.gxTv_SdtGAMEventSubscription_Methodname.equals(gxTv_SdtGAMEventSubscription_Methodname) )
         {
            SdtGAMError.fail(errors, 8, "Event '" + gxTv_SdtGAMEventSubscription_Event + "' is already subscribed by " + gxTv_SdtGAMEventSubscription_Classname + "." + gxTv_SdtGAMEventSubscription_Methodname);
            return;
         }
      }
      if ( gxTv_SdtGAMEventSubscription_Id.isEmpty() )
      {
         gxTv_SdtGAMEventSubscription_Id = UUID.randomUUID().toString() ;
         // The subscription is kept only in SdtGAMRepository's static list for this JVM, whereas
         // the GAM API stores it in its repository database. A later save of a stored subscription
         // adds nothing.
         SdtGAMRepository.eventSubscriptions.add(this);
      }
   }

   public boolean success( )
   {
      return errors.size() == 0;
   }

   public GXExternalCollection<SdtGAMError> geterrors( )
   {
      return errors;
   }

   private GXExternalCollection<SdtGAMError> errors = SdtGAMError.none();
   private String gxTv_SdtGAMEventSubscription_Id = "" ;
   String gxTv_SdtGAMEventSubscription_Description = "" ;
   String gxTv_SdtGAMEventSubscription_Event = "" ;
   private String gxTv_SdtGAMEventSubscription_Filename = "" ;
   private String gxTv_SdtGAMEventSubscription_Classname = "" ;
   private String gxTv_SdtGAMEventSubscription_Methodname = "" ;
   boolean gxTv_SdtGAMEventSubscription_Active ;
}
