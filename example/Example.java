/* The application's part: a short program that uses the module PririTix_WebGAM as a GeneXus web
   application would, against the stand-ins in stubs/ for the GeneXus runtime and the GAM API. */
import com.genexus.GXBaseCollection;
import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;
import com.genexus.SdtMessages_Message;
import com.genexus.webpanels.WebSession;
import com.priritix.priritix_commongam.SdtSecGAMFunctionalitiesToLoad;
import com.priritix.priritix_webgam.updatepermissions;
import com.priritix.priritix_webgam.wwp_createevents;
import com.priritix.priritix_webgam.wwp_gamlog;
import com.priritix.priritix_webgam.wwp_moduleversion;
import com.priritix.priritix_webgam.wwp_usersynccaller;
import com.priritix.priritix_webgam.wwp_webgamlog;

import genexus.security.api.genexussecurity.SdtGAMApplication;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermission;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMError;
import genexus.security.api.genexussecurity.SdtGAMEventSubscription;
import genexus.security.api.genexussecurity.SdtGAMEventSubscriptionFilter;
import genexus.security.api.genexussecurity.SdtGAMPermission;
import genexus.security.api.genexussecurity.SdtGAMPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMRepository;
import genexus.security.api.genexussecurity.SdtGAMRole;
import genexus.security.api.genexussecurity.SdtGAMUser;

/**
 * Runs the module's procedures one after another on a single context and prints what each returns
 * or leaves in the GAM repository; later steps use objects made by earlier ones, such as the
 * application and the Administrator role.
 */
public final class Example
{
   public static void main( String[] args )
   {
      // Every procedure and GAM object below receives this same context, whose web session is
      // filled in on the next lines.
      ModelContext context = new ModelContext(Example.class);
      WebSession webSession = context.getHttpContext().getWebSession();
      // WWPLogs is set to "T" before the version and log calls that follow.
      webSession.setValue("WWPLogs", "T");
      /* Signs a user in through the GAM stand-in. */
      webSession.setValue(SdtGAMUser.SIGNED_IN_USER_GUID, "3f2b8c1e-6d4a-4e7b-9a15-2c8d0f6b7e91");

      System.out.println("Module version: " + new wwp_moduleversion(0, context).executeUdp());
      new wwp_webgamlog(0, context).execute("Example started", "Example", false);
      new wwp_webgamlog(0, context).execute("Example error line", "Example", true);
      new wwp_gamlog(0, context).execute((short)10, "Signed-in user's line", "Example");

      /* A GAM application with an old permission, and its administrator role holding it. */
      GXExternalCollection<SdtGAMError>[] errors = new GXExternalCollection[1];
      SdtGAMApplication application = new SdtGAMApplication(0, context);
      application.setgxTv_SdtGAMApplication_Name("PririTix");
      application.save();
      SdtGAMApplicationPermission oldPermission = new SdtGAMApplicationPermission(0, context);
      oldPermission.setgxTv_SdtGAMApplicationPermission_Name("old_report");
      application.addpermission(oldPermission, errors);
      SdtGAMRole role = new SdtGAMRole(0, context);
      role.setgxTv_SdtGAMRole_Name("Administrator");
      // save gives the role an Id from the repository's shared counter and stores it, which makes
      // it visible to getroles; a second save does nothing.
      role.save();
      SdtGAMPermission rolePermission = new SdtGAMPermission(0, context);
      // The role permission carries the application's Id because Role.find and getpermissions
      // match permissions on Applicationid and name together.
      rolePermission.setgxTv_SdtGAMPermission_Applicationid(application.getgxTv_SdtGAMApplication_Id());
      rolePermission.setgxTv_SdtGAMPermission_Name("old_report");
      // addpermission refuses a name the role already has for that Applicationid, so running this
      // twice would return error 6 instead of adding a copy.
      role.addpermission(rolePermission, errors);

      GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> functionalities = new GXBaseCollection<>();
      functionalities.add(functionality(context, "ticket_sell", "Sell tickets", 0), 0);
      functionalities.add(functionality(context, "ticket_refund", "", 1), 0);
      functionalities.add(functionality(context, "mobile_scan", "Scan tickets", 2), 0);
      // updatepermissions takes the role name, the application's GUID rather than its Id, the list
      // and a byte; the loops after it print both permission sets, so its effect on old_report and
      // the three keys shows.
      System.out.println("updatepermissions returned " + new updatepermissions(0, context).executeUdp("Administrator", application.getgxTv_SdtGAMApplication_Guid(), functionalities, (byte)1));
      GXExternalCollection<SdtGAMApplicationPermission> applicationPermissions = application.getpermissions(new SdtGAMApplicationPermissionFilter(0, context), errors);
      for ( int i = 0; i < applicationPermissions.size(); i++ )
      {
         System.out.println("Application permission: " + applicationPermissions.elementAt(i).getgxTv_SdtGAMApplicationPermission_Name() + " (" + applicationPermissions.elementAt(i).getgxTv_SdtGAMApplicationPermission_Description() + ")");
      }
      // getpermissions skips a condition whose Applicationid is 0 or whose Name is empty.
      GXExternalCollection<SdtGAMPermission> rolePermissions = role.getpermissions(new SdtGAMPermissionFilter(0, context), errors);
      for ( int i = 0; i < rolePermissions.size(); i++ )
      {
         System.out.println("Role permission: " + rolePermissions.elementAt(i).getgxTv_SdtGAMPermission_Name());
      }

      // Runs twice with the same namespace; the listing below shows what the repeated call left in
      // the repository.
      new wwp_createevents(0, context).execute("com.priritix");
      new wwp_createevents(0, context).execute("com.priritix");
      // geteventsubscriptions skips an empty Event or Descripction condition; a subscription shows
      // as active only after subscribeevent has found it by Id.
      GXExternalCollection<SdtGAMEventSubscription> subscriptions = new SdtGAMRepository(0, context).geteventsubscriptions(new SdtGAMEventSubscriptionFilter(0, context), errors);
      for ( int i = 0; i < subscriptions.size(); i++ )
      {
         SdtGAMEventSubscription subscription = subscriptions.elementAt(i);
         System.out.println("Subscription: " + subscription.getgxTv_SdtGAMEventSubscription_Event() + " -> " + subscription.getgxTv_SdtGAMEventSubscription_Classname() + "." + subscription.getgxTv_SdtGAMEventSubscription_Methodname() + (subscription.getgxTv_SdtGAMEventSubscription_Active() ? " (active)" : ""));
      }

      /* Calls the application's WWPBaseObjects.WWP_UserSync (example/com/priritix/wwpbaseobjects) by name. */
      GXBaseCollection<SdtMessages_Message> messages = new wwp_usersynccaller(0, context).executeUdp("INS", new SdtGAMUser(0, context));
      System.out.println("User sync messages: " + messages.toJSonString(false));
   }

   /**
    * platform is narrowed with a byte cast, so a value outside -128 to 127 wraps; for example 200
    * becomes -56.
    */
   private static SdtSecGAMFunctionalitiesToLoad functionality( ModelContext context ,
                                                                String key ,
                                                                String dsc ,
                                                                int platform )
   {
      SdtSecGAMFunctionalitiesToLoad functionality = new SdtSecGAMFunctionalitiesToLoad(0, context);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey(key);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc(dsc);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Platform((byte)platform);
      return functionality;
   }
}
