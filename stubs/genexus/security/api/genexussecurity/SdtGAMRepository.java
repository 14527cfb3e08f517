/* Stand-in for the GAM API: the GAM repository, one per JVM and in memory, holding the applications,
   the roles and the event subscriptions. Each call that takes errors[] sets errors[0] to its own errors. */
package genexus.security.api.genexussecurity;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

import java.util.ArrayList;
import java.util.List;

public final class SdtGAMRepository
{
   public SdtGAMRepository( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   /* The application with exactly this GUID, else an error and an empty application. */
   public SdtGAMApplication getapplicationbyguid( String guid ,
                                                  GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      for ( SdtGAMApplication application : applications )
      {
         if ( application.getgxTv_SdtGAMApplication_Guid().equals(guid) )
         {
            return application;
         }
      }
      SdtGAMError.fail(errors[0], 1, "Application not found: " + guid);
      return new SdtGAMApplication(remoteHandle, context);
   }

   /**
    * This stub ignores the filter and returns every stored application, whereas the GAM API
    * returns only those the filter selects.
    */
   public GXExternalCollection<SdtGAMApplication> getapplications( SdtGAMApplicationFilter filter ,
                                                                   GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      GXExternalCollection<SdtGAMApplication> result = new GXExternalCollection<SdtGAMApplication>(SdtGAMApplication.class, "GAMApplication", "http://tempuri.org/", remoteHandle);
      for ( SdtGAMApplication application : applications )
      {
         result.add(application, 0);
      }
      return result;
   }

   /* The roles whose name begins with the filter's name; all when it is empty. */
   public GXExternalCollection<SdtGAMRole> getroles( SdtGAMRoleFilter filter ,
                                                     GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      GXExternalCollection<SdtGAMRole> result = new GXExternalCollection<SdtGAMRole>(SdtGAMRole.class, "GAMRole", "http://tempuri.org/", remoteHandle);
      for ( SdtGAMRole role : roles )
      {
         if ( role.getgxTv_SdtGAMRole_Name().startsWith(filter.gxTv_SdtGAMRoleFilter_Name) )
         {
            result.add(role, 0);
         }
      }
      return result;
   }

   /* The subscriptions with the filter's event and description, each when set. */
   public GXExternalCollection<SdtGAMEventSubscription> geteventsubscriptions( SdtGAMEventSubscriptionFilter filter ,
                                                                               GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      GXExternalCollection<SdtGAMEventSubscription> result = new GXExternalCollection<SdtGAMEventSubscription>(SdtGAMEventSubscription.class, "GAMEventSubscription", "http://tempuri.org/", remoteHandle);
      for ( SdtGAMEventSubscription subscription : eventSubscriptions )
      {
         if ( ( filter.gxTv_SdtGAMEventSubscriptionFilter_Event.isEmpty() || filter.gxTv_SdtGAMEventSubscriptionFilter_Event.equals(subscription.gxTv_SdtGAMEventSubscription_Event) )
              && ( filter.gxTv_SdtGAMEventSubscriptionFilter_Descripction.isEmpty() || filter.gxTv_SdtGAMEventSubscriptionFilter_Descripction.equals(subscription.gxTv_SdtGAMEventSubscription_Description) ) )
         {
            result.add(subscription, 0);
         }
      }
      return result;
   }

   /* Activates a saved subscription. */
   public boolean subscribeevent( String id ,
                                  GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      for ( SdtGAMEventSubscription subscription : eventSubscriptions )
      {
         if ( subscription.getgxTv_SdtGAMEventSubscription_Id().equals(id) )
         {
            subscription.gxTv_SdtGAMEventSubscription_Active = true;
            return true;
         }
      }
      return SdtGAMError.fail(errors[0], 2, "Event subscription not found: " + id);
   }

   static final List<SdtGAMApplication> applications = new ArrayList<>();
   static final List<SdtGAMRole> roles = new ArrayList<>();
   static final List<SdtGAMEventSubscription> eventSubscriptions = new ArrayList<>();
   static long lastId ;
   private final int remoteHandle ;
   private final ModelContext context ;
}
