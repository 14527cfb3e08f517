/*
 * Carries one functionality to load as a key, a description and a platform byte, each set and read
 * through its paired accessors; the constructor calls initialize, so both strings start empty
 * rather than null and the platform starts at 0.
 */
package com.priritix.priritix_commongam;

import com.genexus.ModelContext;

public final  class SdtSecGAMFunctionalitiesToLoad
{
   /**
    * remoteHandle and context are not kept.
    */
   public SdtSecGAMFunctionalitiesToLoad( int remoteHandle ,
                                          ModelContext context )
   {
      initialize( ) ;
   }

   public String getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey( )
   {
      return gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey ;
   }

   public void setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey( String value )
   {
      gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey = value ;
   }

   public String getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc( )
   {
      return gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc ;
   }

   public void setgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc( String value )
   {
      gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc = value ;
   }

   public byte getgxTv_SdtSecGAMFunctionalitiesToLoad_Platform( )
   {
      return gxTv_SdtSecGAMFunctionalitiesToLoad_Platform ;
   }

   public void setgxTv_SdtSecGAMFunctionalitiesToLoad_Platform( byte value )
   {
      gxTv_SdtSecGAMFunctionalitiesToLoad_Platform = value ;
   }

   /**
    * Resets only the two strings to empty; calling it again after the setters leaves the platform
    * as it was.
    */
   public void initialize( )
   {
      gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey = "" ;
      gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc = "" ;
   }

   protected byte gxTv_SdtSecGAMFunctionalitiesToLoad_Platform ;
   protected String gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey ;
   protected String gxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc ;
}
