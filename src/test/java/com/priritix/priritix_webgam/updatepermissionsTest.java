/*
 * Tests updatepermissions, which brings a GAM application's permissions and one role's permissions
 * in line with a list of functionalities. It reports its steps on standard output and returns
 * whether the changes were committed. Each test calls given to build the application and role,
 * then functionality once per item, then update, whose captured output lands in printed. The
 * helpers share the test's fields: one context, one errors slot and one functionalities list.
 * given must run before update, because update reads the application's GUID.
 */
package com.priritix.priritix_webgam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.genexus.GXBaseCollection;
import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;
import com.priritix.priritix_commongam.SdtSecGAMFunctionalitiesToLoad;

import genexus.security.api.genexussecurity.SdtGAMApplication;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermission;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMError;
import genexus.security.api.genexussecurity.SdtGAMPermission;
import genexus.security.api.genexussecurity.SdtGAMPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMRole;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class updatepermissionsTest
{
   private final ModelContext context = new ModelContext(updatepermissionsTest.class);
   private final GXExternalCollection<SdtGAMError>[] errors = new GXExternalCollection[1];
   private final GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> functionalities = new GXBaseCollection<>();
   /**
    * JUnit builds a new instance for each test method, so each test saves its own application with
    * its own GUID, while earlier tests' applications stay in the stub repository.
    */
   private final SdtGAMApplication application = new SdtGAMApplication(0, context);
   private final SdtGAMRole role = new SdtGAMRole(0, context);
   private String printed;

   /* An application with a stale permission, built-ins and one already in the list; a role holding the stale one. */
   private void given( String roleName )
   {
      // save supplies the Id and GUID, so it must run before stale takes the Id and update takes
      // the GUID.
      application.save();
      for ( String name : new String[] { "old_report", "customer_execute", "is_gam_administrator", "custom_report", "ticket_sell" } )
      {
         SdtGAMApplicationPermission permission = new SdtGAMApplicationPermission(0, context);
         permission.setgxTv_SdtGAMApplicationPermission_Name(name);
         // Description equals name here, so the expected ticket_sell=ticket_sell below shows that
         // an existing permission keeps its description instead of taking "Sell tickets".
         permission.setgxTv_SdtGAMApplicationPermission_Description(name);
         application.addpermission(permission, errors);
      }
      role.setgxTv_SdtGAMRole_Name(roleName);
      role.save();
      SdtGAMPermission stale = new SdtGAMPermission(0, context);
      stale.setgxTv_SdtGAMPermission_Applicationid(application.getgxTv_SdtGAMApplication_Id());
      stale.setgxTv_SdtGAMPermission_Name("old_report");
      role.addpermission(stale, errors);
   }

   private void functionality( String key ,
                               String dsc ,
                               int platform )
   {
      SdtSecGAMFunctionalitiesToLoad functionality = new SdtSecGAMFunctionalitiesToLoad(0, context);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey(key);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc(dsc);
      functionality.setgxTv_SdtSecGAMFunctionalitiesToLoad_Platform((byte)platform);
      // Index 0 appends, so update sees the functionalities in the order they are declared.
      functionalities.add(functionality, 0);
   }

   private boolean update( String roleName ,
                           String gamApplicationId )
   {
      boolean[] result = new boolean[1];
      // The one-element array carries the boolean out of the lambda, which cannot assign a local
      // variable.
      printed = StandardOutput.of(() -> result[0] = new updatepermissions(0, context).executeUdp(roleName, gamApplicationId, functionalities, (byte)1));
      return result[0];
   }

   /* name=description of each of the application's permissions */
   private List<String> applicationPermissions( )
   {
      List<String> names = new ArrayList<>();
      GXExternalCollection<SdtGAMApplicationPermission> permissions = application.getpermissions(new SdtGAMApplicationPermissionFilter(0, context), errors);
      for ( int i = 0; i < permissions.size(); i++ )
      {
         names.add(permissions.elementAt(i).getgxTv_SdtGAMApplicationPermission_Name() + "=" + permissions.elementAt(i).getgxTv_SdtGAMApplicationPermission_Description());
      }
      return names;
   }

   private GXExternalCollection<SdtGAMPermission> rolePermissions( )
   {
      return role.getpermissions(new SdtGAMPermissionFilter(0, context), errors);
   }

   @Test
   public void updatesTheApplicationsAndTheRolesPermissions( )
   {
      given("Box office");
      functionality("ticket_sell", "Sell tickets", 0);
      // An empty description is expected to become the key, as ticket_refund=ticket_refund shows
      // below.
      functionality("ticket_refund", "", 1);
      // mobile_scan, with platform 2, appears in neither list after the update.
      functionality("mobile_scan", "Scan tickets", 2);
      assertTrue(update("Box office", application.getgxTv_SdtGAMApplication_Guid()));
      assertEquals(List.of("customer_execute=customer_execute", "is_gam_administrator=is_gam_administrator", "custom_report=custom_report",
                           "ticket_sell=ticket_sell", "ticket_refund=ticket_refund"), applicationPermissions());
      // The role loses old_report and gains only the new ticket_refund, not ticket_sell, which the
      // application already had.
      assertEquals(1, rolePermissions().size());
      assertEquals("ticket_refund", rolePermissions().elementAt(0).getgxTv_SdtGAMPermission_Name());
      // Index 4 is ticket_refund in the list above, so the role's permission must carry that
      // application permission's GUID.
      assertEquals(application.getpermissions(new SdtGAMApplicationPermissionFilter(0, context), errors).elementAt(4).getgxTv_SdtGAMApplicationPermission_Guid(),
                   rolePermissions().elementAt(0).getgxTv_SdtGAMPermission_Guid());
      // The role drops old_report before the repository does.
      assertTrue(printed, printed.contains("Deleting permission 'old_report' from role 'Box office'...\nDeleting permission 'old_report' from GAM repository...\n"));
      assertTrue(printed, printed.contains("Adding permission 'ticket_refund' to role 'Box office'...\nThe changes were commited\n"));
   }

   @Test
   public void findsTheApplicationByItsGuidInAnotherCaseOrWithBlanksButNotByAnother( )
   {
      given("Usher");
      functionality("ticket_refund", "Refund", 1);
      // A GUID that names no application gives false and changes nothing: five permissions remain
      // and the role keeps old_report.
      assertFalse(update("Usher", "0b7c5c7e-3f7a-4f3e-9d2a-1a2b3c4d5e6f"));
      assertTrue(printed, printed.contains("GAM application not found\n"));
      assertTrue(printed, printed.endsWith("The changes were not commited\n"));
      assertEquals(5, applicationPermissions().size());
      assertEquals("old_report", rolePermissions().elementAt(0).getgxTv_SdtGAMPermission_Name());
      // The real GUID, upper-cased and padded with blanks, is still found.
      assertTrue(update("Usher", " " + application.getgxTv_SdtGAMApplication_Guid().toUpperCase() + " "));
      assertTrue(applicationPermissions().contains("ticket_refund=Refund"));
   }

   @Test
   public void aRoleThatIsNotThereListsTheRolesAndUpdatesTheApplicationOnly( )
   {
      given("Cashier");
      functionality("ticket_refund", "Refund", 1);
      // An unknown role still gives true: the application is updated and the existing role is left
      // untouched.
      assertTrue(update("Nobody", application.getgxTv_SdtGAMApplication_Guid()));
      // (?s) lets .* span lines, but Cashier must appear on the same line as the list of roles.
      assertTrue(printed, printed.matches("(?s).*Role 'Nobody' not found\nThe available roles are: [^\n]*Cashier.*"));
      assertTrue(applicationPermissions().contains("ticket_refund=Refund"));
      assertEquals("old_report", rolePermissions().elementAt(0).getgxTv_SdtGAMPermission_Name());
   }

   @Test
   public void aPermissionThatGAMRefusesIsNotCommitted( )
   {
      given("Manager");
      functionality("", "No key", 1);
      assertFalse(update("Manager", application.getgxTv_SdtGAMApplication_Guid()));
      // The stub application refuses the empty name with code 3, shown as GAM3, so nothing is
      // committed and update returns false.
      assertTrue(printed, printed.contains("The following errors ocurred while adding permission '':\nPermission name is empty (GAM3)\nThe changes were not commited\n"));
   }
}
