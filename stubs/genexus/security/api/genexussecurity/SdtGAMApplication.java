/* Stand-in for the GAM API: an application of the repository, with its permissions. */
package genexus.security.api.genexussecurity;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SdtGAMApplication
{
   public SdtGAMApplication( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle;
   }

   public long getgxTv_SdtGAMApplication_Id( )
   {
      return gxTv_SdtGAMApplication_Id ;
   }

   public String getgxTv_SdtGAMApplication_Guid( )
   {
      return gxTv_SdtGAMApplication_Guid ;
   }

   public void setgxTv_SdtGAMApplication_Name( String value )
   {
      gxTv_SdtGAMApplication_Name = value ;
   }

   /* Adds a new application to the repository, with its Id and GUID. */
   public void save( )
   {
      // Only a new application (Id 0) is stored here. Saving one that already has an Id changes
      // nothing, whereas GAM's Save also updates an existing application.
      if ( gxTv_SdtGAMApplication_Id == 0 )
      {
         gxTv_SdtGAMApplication_Id = ++SdtGAMRepository.lastId ;
         gxTv_SdtGAMApplication_Guid = UUID.randomUUID().toString() ;
         SdtGAMRepository.applications.add(this);
      }
   }

   /* A copy of the application's permissions. */
   public GXExternalCollection<SdtGAMApplicationPermission> getpermissions( SdtGAMApplicationPermissionFilter filter ,
                                                                            GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      // The filter argument is ignored, so every permission comes back, whereas GAM applies the
      // filter's criteria.
      GXExternalCollection<SdtGAMApplicationPermission> result = new GXExternalCollection<SdtGAMApplicationPermission>(SdtGAMApplicationPermission.class, "GAMApplicationPermission", "http://tempuri.org/", remoteHandle);
      for ( SdtGAMApplicationPermission permission : permissions )
      {
         result.add(permission, 0);
      }
      return result;
   }

   /* Gives the permission a GUID; refuses an empty name or one already present. */
   public boolean addpermission( SdtGAMApplicationPermission permission ,
                                 GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      String name = permission.getgxTv_SdtGAMApplicationPermission_Name();
      if ( name.trim().isEmpty() )
      {
         return SdtGAMError.fail(errors[0], 3, "Permission name is empty");
      }
      if ( find(name) != null )
      {
         return SdtGAMError.fail(errors[0], 4, "Permission '" + name + "' already exists");
      }
      permission.gxTv_SdtGAMApplicationPermission_Guid = UUID.randomUUID().toString() ;
      permissions.add(permission);
      return true;
   }

   public boolean deletepermission( SdtGAMApplicationPermission permission ,
                                    GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      SdtGAMApplicationPermission stored = find(permission.getgxTv_SdtGAMApplicationPermission_Name());
      if ( stored == null )
      {
         return SdtGAMError.fail(errors[0], 5, "Permission '" + permission.getgxTv_SdtGAMApplicationPermission_Name() + "' not found");
      }
      permissions.remove(stored);
      return true;
   }

   private SdtGAMApplicationPermission find( String name )
   {
      for ( SdtGAMApplicationPermission permission : permissions )
      {
         if ( permission.getgxTv_SdtGAMApplicationPermission_Name().equals(name) )
         {
            return permission;
         }
      }
      return null;
   }

   private final int remoteHandle ;
   private final List<SdtGAMApplicationPermission> permissions = new ArrayList<>();
   private long gxTv_SdtGAMApplication_Id ;
   private String gxTv_SdtGAMApplication_Guid = "" ;
   private String gxTv_SdtGAMApplication_Name = "" ;
}
