/* Stand-in for the GAM API: a role of the repository, with its permissions. */
package genexus.security.api.genexussecurity;

import com.genexus.GXExternalCollection;
import com.genexus.ModelContext;

import java.util.ArrayList;
import java.util.List;

public final class SdtGAMRole
{
   public SdtGAMRole( int remoteHandle ,
                      ModelContext context )
   {
      this.remoteHandle = remoteHandle;
   }

   public long getgxTv_SdtGAMRole_Id( )
   {
      return gxTv_SdtGAMRole_Id ;
   }

   public String getgxTv_SdtGAMRole_Name( )
   {
      return gxTv_SdtGAMRole_Name ;
   }

   public void setgxTv_SdtGAMRole_Name( String value )
   {
      gxTv_SdtGAMRole_Name = value ;
   }

   /* Adds a new role to the repository, with its Id. */
   public void save( )
   {
      if ( gxTv_SdtGAMRole_Id == 0 )
      {
         // The Id comes from a static counter of SdtGAMRepository, held in this JVM's memory
         // rather than in a GAM repository database.
         gxTv_SdtGAMRole_Id = ++SdtGAMRepository.lastId ;
         SdtGAMRepository.roles.add(this);
      }
   }

   /* Makes this the stored role with that Id. */
   public void load( long id )
   {
      for ( SdtGAMRole role : SdtGAMRepository.roles )
      {
         if ( role.gxTv_SdtGAMRole_Id == id )
         {
            gxTv_SdtGAMRole_Id = role.gxTv_SdtGAMRole_Id ;
            gxTv_SdtGAMRole_Name = role.gxTv_SdtGAMRole_Name ;
            // The loaded role shares the stored role's list, so addpermission and deletepermission
            // on it change the stored role at once. These changes live only in memory, whereas the
            // GAM API keeps roles and their permissions in its database.
            permissions = role.permissions ;
         }
      }
   }

   /* The role's permissions of the filter's application and name, each when set. */
   public GXExternalCollection<SdtGAMPermission> getpermissions( SdtGAMPermissionFilter filter ,
                                                                 GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      GXExternalCollection<SdtGAMPermission> result = new GXExternalCollection<SdtGAMPermission>(SdtGAMPermission.class, "GAMPermission", "http://tempuri.org/", remoteHandle);
      for ( SdtGAMPermission permission : permissions )
      {
         if ( ( filter.gxTv_SdtGAMPermissionFilter_Applicationid == 0 || filter.gxTv_SdtGAMPermissionFilter_Applicationid == permission.gxTv_SdtGAMPermission_Applicationid )
              && ( filter.gxTv_SdtGAMPermissionFilter_Name.isEmpty() || filter.gxTv_SdtGAMPermissionFilter_Name.equals(permission.getgxTv_SdtGAMPermission_Name()) ) )
         {
            result.add(permission, 0);
         }
      }
      return result;
   }

   /* Refuses a name that the role already has for that application. */
   public boolean addpermission( SdtGAMPermission permission ,
                                 GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      if ( find(permission) != null )
      {
         return SdtGAMError.fail(errors[0], 6, "Role '" + gxTv_SdtGAMRole_Name + "' already has permission '" + permission.getgxTv_SdtGAMPermission_Name() + "'");
      }
      permissions.add(permission);
      return true;
   }

   public boolean deletepermission( SdtGAMPermission permission ,
                                    GXExternalCollection<SdtGAMError>[] errors )
   {
      errors[0] = SdtGAMError.none();
      SdtGAMPermission stored = find(permission);
      if ( stored == null )
      {
         return SdtGAMError.fail(errors[0], 7, "Role '" + gxTv_SdtGAMRole_Name + "' has no permission '" + permission.getgxTv_SdtGAMPermission_Name() + "'");
      }
      permissions.remove(stored);
      return true;
   }

   private SdtGAMPermission find( SdtGAMPermission permission )
   {
      for ( SdtGAMPermission stored : permissions )
      {
         if ( stored.gxTv_SdtGAMPermission_Applicationid == permission.gxTv_SdtGAMPermission_Applicationid && stored.getgxTv_SdtGAMPermission_Name().equals(permission.getgxTv_SdtGAMPermission_Name()) )
         {
            return stored;
         }
      }
      return null;
   }

   private final int remoteHandle ;
   private List<SdtGAMPermission> permissions = new ArrayList<>();
   private long gxTv_SdtGAMRole_Id ;
   private String gxTv_SdtGAMRole_Name = "" ;
}
