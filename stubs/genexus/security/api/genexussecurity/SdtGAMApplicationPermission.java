/* Stand-in for the GAM API: a permission of an application. */
package genexus.security.api.genexussecurity;

import com.genexus.ModelContext;

public final class SdtGAMApplicationPermission
{
   public SdtGAMApplicationPermission( int remoteHandle ,
                                       ModelContext context )
   {
   }

   public String getgxTv_SdtGAMApplicationPermission_Name( )
   {
      return gxTv_SdtGAMApplicationPermission_Name ;
   }

   public void setgxTv_SdtGAMApplicationPermission_Name( String value )
   {
      gxTv_SdtGAMApplicationPermission_Name = value ;
   }

   public String getgxTv_SdtGAMApplicationPermission_Description( )
   {
      return gxTv_SdtGAMApplicationPermission_Description ;
   }

   public void setgxTv_SdtGAMApplicationPermission_Description( String value )
   {
      gxTv_SdtGAMApplicationPermission_Description = value ;
   }

   public void setgxTv_SdtGAMApplicationPermission_Accesstype( String value )
   {
      gxTv_SdtGAMApplicationPermission_Accesstype = value ;
   }

   public String getgxTv_SdtGAMApplicationPermission_Guid( )
   {
      return gxTv_SdtGAMApplicationPermission_Guid ;
   }

   private String gxTv_SdtGAMApplicationPermission_Name = "" ;
   private String gxTv_SdtGAMApplicationPermission_Description = "" ;
   private String gxTv_SdtGAMApplicationPermission_Accesstype = "" ;
   String gxTv_SdtGAMApplicationPermission_Guid = "" ;
}
