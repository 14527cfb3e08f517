/*
 * Brings one GAM application's permissions in line with a supplied list of functionalities and
 * grants newly added ones to a named role, logging every step. It finds the application by GUID,
 * or by a case-insensitive scan when that lookup reports errors. It then deletes each application
 * permission whose name neither matches a protected pattern nor appears in the list for the
 * current platform, first removing it from the roles the role filter returns. Next it adds each
 * listed functionality the application lacks, and also grants it to the role when that role
 * exists. All working state lives in instance fields: AV5IsOk holds the result of the latest step,
 * decides whether the data stores are committed, and is copied into bOutParm[0] by cleanup.
 */
package com.priritix.priritix_webgam;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXExternalCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.Cursor;
import com.genexus.db.DataStoreProvider;
import com.genexus.db.IDataStoreProvider;
import com.genexus.db.ILocalDataStoreHelper;
import com.priritix.priritix_commongam.SdtSecGAMFunctionalitiesToLoad;

import genexus.security.api.genexussecurity.SdtGAMApplication;
import genexus.security.api.genexussecurity.SdtGAMApplicationFilter;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermission;
import genexus.security.api.genexussecurity.SdtGAMApplicationPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMError;
import genexus.security.api.genexussecurity.SdtGAMPermission;
import genexus.security.api.genexussecurity.SdtGAMPermissionFilter;
import genexus.security.api.genexussecurity.SdtGAMRepository;
import genexus.security.api.genexussecurity.SdtGAMRole;
import genexus.security.api.genexussecurity.SdtGAMRoleFilter;

public final class updatepermissions extends GXProcedure {
    /**
     * Creates a new ModelContext for this class; use the second constructor to run inside the
     * caller's context.
     */
    public updatepermissions(int remoteHandle) {
        super(remoteHandle, new ModelContext(updatepermissions.class), "");
    }

    public updatepermissions(int remoteHandle, ModelContext context) {
        super(remoteHandle, context, "");
    }

    /**
     * Supplies its own one-element out array and returns the AV5IsOk value that cleanup stored
     * there, the same flag that chose between the commit and no-commit branches.
     */
    public boolean executeUdp(String roleName, String gamApplicationId,
                              GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> functionalitiesToLoad, byte platform) {
        bOutParm = new boolean[] { false };
        executeInternal(roleName, gamApplicationId, functionalitiesToLoad, platform, bOutParm);
        return bOutParm[0];
    }

    /**
     * The caller's bOutParm must have at least one element, because cleanup writes the result into
     * bOutParm[0].
     */
    public void execute(String roleName, String gamApplicationId,
                        GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> functionalitiesToLoad, byte platform,
                        boolean[] bOutParm) {
        executeInternal(roleName, gamApplicationId, functionalitiesToLoad, platform, bOutParm);
    }

    /**
     * Arguments go into fields before initialize runs; initialize leaves these fields alone, so
     * privateExecute and the helper methods can read them.
     */
    private void executeInternal(String roleName, String gamApplicationId,
                                 GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> functionalitiesToLoad, byte platform,
                                 boolean[] bOutParm) {
        this.AV16roleName = roleName;
        this.AV8GAMApplicationId = gamApplicationId;
        this.AV12FunctionalitiesToLoad = functionalitiesToLoad;
        this.AV17Platform = platform;
        this.bOutParm = bOutParm;
        initialize();
        privateExecute();
    }

    private void privateExecute() {
        // GXutil.format puts the following arguments in place of %1, %2 and so on, and the unused
        // slots are passed as empty strings; role Admin gives "Administrator role: 'Admin'".
        AV9Message = GXutil.format("Administrator role: '%1'", AV16roleName, "", "", "", "", "", "", "", "");
        logMessage();
        if (returnInSub) {
            returnInSub = true;
            cleanup();
            return;
        }
        AV9Message = GXutil.format("GAM application id: '%1'", AV8GAMApplicationId, "", "", "", "", "", "", "", "");
        logMessage();
        if (returnInSub) {
            returnInSub = true;
            cleanup();
            return;
        }
        AV5IsOk = true;
        // GAM calls return their errors through a one-element array: AV7Errors goes in as slot 0
        // and is read back from it after each call.
        GXv_objcol_SdtGAMError4[0] = AV7Errors;
        // strToGuid followed by toString turns the id into GUID text before the lookup; if the
        // returned error list is not empty, the fallback scan below runs.
        AV6GAMApplication = new SdtGAMRepository(remoteHandle, context).getapplicationbyguid(GXutil.strToGuid(AV8GAMApplicationId).toString(), GXv_objcol_SdtGAMError4);
        AV7Errors = GXv_objcol_SdtGAMError4[0];
        if (AV7Errors.size() > 0) {
            // Lookup by GUID failed: fall back to scanning all applications for a case-insensitive GUID match
            AV5IsOk = false;
            GXv_objcol_SdtGAMError4[0] = AV7Errors;
            // The filter comes fresh from initialize and has no criteria set here, so the scan
            // covers whatever getapplications returns for an empty filter.
            AV13GAMApplications = new SdtGAMRepository(remoteHandle, context).getapplications(AV11gamApplicationFilter, GXv_objcol_SdtGAMError4);
            AV7Errors = GXv_objcol_SdtGAMError4[0];
            // Loop counters start at 1 and elementAt takes a zero-based index, hence the -1 + i
            // used in every loop of this class.
            AV18i = 1;
            while (AV18i <= AV13GAMApplications.size()) {
                AV14GAMApplicationAux = AV13GAMApplications.elementAt(-1 + AV18i);
                // Both sides are trimmed and lower-cased before the compare, so ' AbC ' and 'abc'
                // match; the first match wins and ends the scan.
                if (GXutil.strcmp(GXutil.trim(GXutil.lower(AV14GAMApplicationAux.getgxTv_SdtGAMApplication_Guid())), GXutil.trim(GXutil.lower(AV8GAMApplicationId))) == 0) {
                    AV5IsOk = true;
                    AV6GAMApplication = AV14GAMApplicationAux;
                    break;
                }
                AV18i++;
            }
            // With no match, AV5IsOk stays false, so the removal and add phases are skipped and
            // the not-committed branch runs.
            if (!AV5IsOk) {
                AV9Message = "GAM application not found";
                logMessage();
                if (returnInSub) {
                    returnInSub = true;
                    cleanup();
                    return;
                }
            }
        }
        if (AV5IsOk) {
            GXv_objcol_SdtGAMError4[0] = AV7Errors;
            // This snapshot of the application's permissions is taken once and is read both by the
            // removal loop and by checkFunctionalityExists.
            AV15GAMApplicationPermissions = AV6GAMApplication.getpermissions(AV19gamApplicationPermissionFilter, GXv_objcol_SdtGAMError4);
            AV7Errors = GXv_objcol_SdtGAMError4[0];
            // The same name filter picks the roles to detach permissions from and, later, the
            // candidates for the role lookup.
            AV23gamRoleFilter.setgxTv_SdtGAMRoleFilter_Name(AV16roleName);
            AV39permissionIndex = 1;
            // Remove permissions that are no longer in the functionalities list, except built-in and generated ones
            while (AV39permissionIndex <= AV15GAMApplicationPermissions.size()) {
                AV24gamApplicationPermission = AV15GAMApplicationPermissions.elementAt(-1 + AV39permissionIndex);
                // Names are lower-cased before matching, and each pattern is right-padded with '%'
                // to 254 characters, so text after the fragment still allows a match. For example,
                // Customer_Insert becomes customer_insert, matches %_insert and is kept. Reports
                // matches no pattern and is deleted unless a listed key equals it for the current
                // platform.
                if (!(GXutil.strcmp(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), "is_gam_administrator") == 0 || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_execute", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_insert", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_update", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_delete", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_fullcontrol", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("%_services_", 254, "%"), ' ') || GXutil.like(GXutil.lower(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.padr("custom_%", 254, "%"), ' '))) {
                    AV25gamApplicationPermissionName = AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name();
                    // checkPermissionExists reads AV25gamApplicationPermissionName and reports its
                    // answer in AV20exists.
                    checkPermissionExists();
                    if (returnInSub) {
                        returnInSub = true;
                        cleanup();
                        return;
                    }
                    if (!AV20exists) {
                        AV26i = 1;
                        GXv_objcol_SdtGAMError4[0] = AV7Errors;
                        // Roles are fetched again for every permission that is to be deleted,
                        // because this call sits inside the permission loop.
                        AV22gamRoles = new SdtGAMRepository(remoteHandle, context).getroles(AV23gamRoleFilter, GXv_objcol_SdtGAMError4);
                        AV7Errors = GXv_objcol_SdtGAMError4[0];
                        while (AV26i <= AV22gamRoles.size()) {
                            AV27gamRole = AV22gamRoles.elementAt(-1 + AV26i);
                            // The filter limits each role's permissions to this application and
                            // the trimmed permission name, so only grants of the permission being
                            // removed are deleted.
                            AV34gamPermissionFilter.setgxTv_SdtGAMPermissionFilter_Applicationid(AV6GAMApplication.getgxTv_SdtGAMApplication_Id());
                            AV34gamPermissionFilter.setgxTv_SdtGAMPermissionFilter_Name(GXutil.trim(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()));
                            AV35j = 1;
                            GXv_objcol_SdtGAMError4[0] = AV7Errors;
                            AV30gamPermissions = AV27gamRole.getpermissions(AV34gamPermissionFilter, GXv_objcol_SdtGAMError4);
                            AV7Errors = GXv_objcol_SdtGAMError4[0];
                            while (AV35j <= AV30gamPermissions.size()) {
                                AV31gamPermission = AV30gamPermissions.elementAt(-1 + AV35j);
                                AV9Message = GXutil.format("Deleting permission '%1' from role '%2'...", GXutil.trim(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), GXutil.trim(AV27gamRole.getgxTv_SdtGAMRole_Name()), "", "", "", "", "", "", "");
                                logMessage();
                                if (returnInSub) {
                                    returnInSub = true;
                                    cleanup();
                                    return;
                                }
                                GXv_objcol_SdtGAMError4[0] = AV7Errors;
                                // When a delete fails, its errors are logged and the loop moves on
                                // to the next grant or role; nothing stops the run.
                                AV5IsOk = AV27gamRole.deletepermission(AV31gamPermission, GXv_objcol_SdtGAMError4);
                                AV7Errors = GXv_objcol_SdtGAMError4[0];
                                if (!AV5IsOk) {
                                    AV9Message = GXutil.format("The following errors ocurred while deleting permission '%1' from role '%2':", GXutil.trim(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), AV27gamRole.getgxTv_SdtGAMRole_Name(), "", "", "", "", "", "", "");
                                    logMessage();
                                    if (returnInSub) {
                                        returnInSub = true;
                                        cleanup();
                                        return;
                                    }
                                    gxep_logerrors();
                                    if (returnInSub) {
                                        returnInSub = true;
                                        cleanup();
                                        return;
                                    }
                                }
                                AV35j++;
                            }
                            AV26i++;
                        }
                        // The permission is removed from the application only after its role
                        // grants have been processed.
                        AV9Message = GXutil.format("Deleting permission '%1' from GAM repository...", GXutil.trim(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), "", "", "", "", "", "", "", "");
                        logMessage();
                        if (returnInSub) {
                            returnInSub = true;
                            cleanup();
                            return;
                        }
                        GXv_objcol_SdtGAMError4[0] = AV7Errors;
                        AV5IsOk = AV6GAMApplication.deletepermission(AV24gamApplicationPermission, GXv_objcol_SdtGAMError4);
                        AV7Errors = GXv_objcol_SdtGAMError4[0];
                        if (!AV5IsOk) {
                            AV9Message = GXutil.format("The following errors ocurred while deleting permission '%1':", AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name(), "", "", "", "", "", "", "", "");
                            logMessage();
                            if (returnInSub) {
                                returnInSub = true;
                                cleanup();
                                return;
                            }
                            gxep_logerrors();
                            if (returnInSub) {
                                returnInSub = true;
                                cleanup();
                                return;
                            }
                        }
                    }
                }
                AV39permissionIndex++;
            }
        }
        if (AV5IsOk) {
            // A blank role name skips the lookup, so AV32gamRoleId stays 0 and new permissions are
            // added to the application only.
            if (GXutil.strcmp("", GXutil.trim(AV16roleName)) != 0) {
                AV9Message = GXutil.format("Getting role '%1' from GAM repository...", AV16roleName, "", "", "", "", "", "", "", "");
                logMessage();
                if (returnInSub) {
                    returnInSub = true;
                    cleanup();
                    return;
                }
                AV40roleIndex = 1;
                GXv_objcol_SdtGAMError4[0] = AV7Errors;
                // The filtered result may hold names other than the requested one, so the loop
                // below checks for an exact match.
                AV33gamRolesForLookup = new SdtGAMRepository(remoteHandle, context).getroles(AV23gamRoleFilter, GXv_objcol_SdtGAMError4);
                AV7Errors = GXv_objcol_SdtGAMError4[0];
                while (AV40roleIndex <= AV33gamRolesForLookup.size()) {
                    AV27gamRole = AV33gamRolesForLookup.elementAt(-1 + AV40roleIndex);
                    // The compare is trimmed but case-sensitive; the first exact match supplies
                    // the role id.
                    if (GXutil.strcmp(GXutil.trim(AV27gamRole.getgxTv_SdtGAMRole_Name()), GXutil.trim(AV16roleName)) == 0) {
                        AV32gamRoleId = AV27gamRole.getgxTv_SdtGAMRole_Id();
                        break;
                    }
                    AV40roleIndex++;
                }
                // A zero id means no role matched, because the field keeps its default value until
                // a match assigns it.
                if (0L == AV32gamRoleId) {
                    AV9Message = GXutil.format("Role '%1' not found", AV16roleName, "", "", "", "", "", "", "", "");
                    logMessage();
                    if (returnInSub) {
                        returnInSub = true;
                        cleanup();
                        return;
                    }
                    // A new filter with no name set is used, so the listing covers every role the
                    // repository returns.
                    AV23gamRoleFilter = new SdtGAMRoleFilter(remoteHandle, context);
                    AV29roleNames = "";
                    AV41allRoleIndex = 1;
                    GXv_objcol_SdtGAMError4[0] = AV7Errors;
                    AV28allGamRoles = new SdtGAMRepository(remoteHandle, context).getroles(AV23gamRoleFilter, GXv_objcol_SdtGAMError4);
                    AV7Errors = GXv_objcol_SdtGAMError4[0];
                    while (AV41allRoleIndex <= AV28allGamRoles.size()) {
                        AV27gamRole = AV28allGamRoles.elementAt(-1 + AV41allRoleIndex);
                        // Each name is added with a leading ", ", so the built string always
                        // begins with that separator.
                        AV29roleNames = AV29roleNames + ", " + GXutil.trim(AV27gamRole.getgxTv_SdtGAMRole_Name());
                        AV41allRoleIndex++;
                    }
                    if (GXutil.strcmp("", AV29roleNames) != 0) {
                        // The substring starts at position 3 and has length len - 2, which drops
                        // the leading ", "; for ", A, B" (length 6) it takes 4 characters and
                        // gives "A, B".
                        AV9Message = GXutil.format("The available roles are: %1", GXutil.substring(AV29roleNames, 3, GXutil.len(AV29roleNames) - 2), "", "", "", "", "", "", "", "");
                        logMessage();
                        if (returnInSub) {
                            returnInSub = true;
                            cleanup();
                            return;
                        }
                    }
                }
            }
            if (0L != AV32gamRoleId) {
                // Reloads the matched role by its id, so AV27gamRole holds that role when
                // permissions are added to it below.
                AV27gamRole.load(AV32gamRoleId);
            }
            AV42functionalityIndex = 1;
            while (AV42functionalityIndex <= AV12FunctionalitiesToLoad.size()) {
                AV21secGAMFunctionalitiesToLoad = AV12FunctionalitiesToLoad.elementAt(-1 + AV42functionalityIndex);
                // Platform 0 on either side matches everything; otherwise the two values must be
                // equal. With AV17Platform = 2, an item with platform 0 or 2 is processed and an
                // item with platform 1 is skipped.
                if (AV17Platform == 0 || AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Platform() == 0 || AV17Platform == AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Platform()) {
                    // checkFunctionalityExists compares the key with the snapshot fetched before
                    // any additions, so permissions added earlier in this loop are not seen there.
                    checkFunctionalityExists();
                    if (returnInSub) {
                        returnInSub = true;
                        cleanup();
                        return;
                    }
                    if (!AV20exists) {
                        AV37newGamApplicationPermission = new SdtGAMApplicationPermission(remoteHandle, context);
                        // The functionality key becomes the permission name; the description falls
                        // back to that key when the given description is empty.
                        AV37newGamApplicationPermission.setgxTv_SdtGAMApplicationPermission_Name(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey());
                        if (GXutil.strcmp(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc(), "") != 0) {
                            AV37newGamApplicationPermission.setgxTv_SdtGAMApplicationPermission_Description(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitydsc());
                        } else {
                            AV37newGamApplicationPermission.setgxTv_SdtGAMApplicationPermission_Description(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey());
                        }
                        // Every new application permission gets the same fixed access type "R".
                        AV37newGamApplicationPermission.setgxTv_SdtGAMApplicationPermission_Accesstype("R");
                        AV9Message = GXutil.format("Adding permission '%1' to GAM repository...", GXutil.trim(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), "", "", "", "", "", "", "", "");
                        logMessage();
                        if (returnInSub) {
                            returnInSub = true;
                            cleanup();
                            return;
                        }
                        GXv_objcol_SdtGAMError4[0] = AV7Errors;
                        // The result of addpermission replaces AV5IsOk, and the role grant below
                        // happens only when the add succeeded.
                        AV5IsOk = AV6GAMApplication.addpermission(AV37newGamApplicationPermission, GXv_objcol_SdtGAMError4);
                        AV7Errors = GXv_objcol_SdtGAMError4[0];
                        if (AV5IsOk) {
                            // A zero role id means no role was found or named, so the permission
                            // stays on the application only.
                            if (0L != AV32gamRoleId) {
                                AV31gamPermission = new SdtGAMPermission(remoteHandle, context);
                                AV31gamPermission.setgxTv_SdtGAMPermission_Applicationid(AV6GAMApplication.getgxTv_SdtGAMApplication_Id());
                                AV31gamPermission.setgxTv_SdtGAMPermission_Description(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey());
                                AV31gamPermission.setgxTv_SdtGAMPermission_Name(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name());
                                // The grant uses the fixed type "A" and copies its name and GUID
                                // from the new application permission, so it refers to that
                                // permission.
                                AV31gamPermission.setgxTv_SdtGAMPermission_Type("A");
                                AV31gamPermission.setgxTv_SdtGAMPermission_Guid(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Guid());
                                AV9Message = GXutil.format("Adding permission '%1' to role '%2'...", GXutil.trim(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), AV16roleName, "", "", "", "", "", "", "");
                                logMessage();
                                if (returnInSub) {
                                    returnInSub = true;
                                    cleanup();
                                    return;
                                }
                                GXv_objcol_SdtGAMError4[0] = AV7Errors;
                                AV5IsOk = AV27gamRole.addpermission(AV31gamPermission, GXv_objcol_SdtGAMError4);
                                AV7Errors = GXv_objcol_SdtGAMError4[0];
                                if (!AV5IsOk) {
                                    AV9Message = GXutil.format("The following errors ocurred while adding permission '%1' to role '%2':", GXutil.trim(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), AV16roleName, "", "", "", "", "", "", "");
                                    logMessage();
                                    if (returnInSub) {
                                        returnInSub = true;
                                        cleanup();
                                        return;
                                    }
                                    gxep_logerrors();
                                    if (returnInSub) {
                                        returnInSub = true;
                                        cleanup();
                                        return;
                                    }
                                }
                            }
                        } else {
                            AV9Message = GXutil.format("The following errors ocurred while adding permission '%1':", GXutil.trim(AV37newGamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name()), "", "", "", "", "", "", "", "");
                            logMessage();
                            if (returnInSub) {
                                returnInSub = true;
                                cleanup();
                                return;
                            }
                            gxep_logerrors();
                            if (returnInSub) {
                                returnInSub = true;
                                cleanup();
                                return;
                            }
                        }
                    }
                }
                AV42functionalityIndex++;
            }
        }
        if (AV5IsOk) {
            // Commits through pr_default, and only when the most recent step left AV5IsOk true.
            Application.commitDataStores(context, remoteHandle, pr_default, "priritix_webgam.updatepermissions");
            AV9Message = "The changes were commited";
            logMessage();
            if (returnInSub) {
                returnInSub = true;
                cleanup();
                return;
            }
        } else {
            AV9Message = "The changes were not commited";
            logMessage();
            if (returnInSub) {
                returnInSub = true;
                cleanup();
                return;
            }
        }
        cleanup();
    }

    /**
     * Sets AV20exists when any list entry's key equals AV25gamApplicationPermissionName exactly
     * (case-sensitive) and its platform passes the same platform rule as the add loop. An empty
     * list leaves AV20exists false, so every permission not protected by a pattern gets deleted.
     */
    public void checkPermissionExists() {
        returnInSub = false;
        AV20exists = false;
        AV43existsIndex = 1;
        // This loop reuses the shared field AV21secGAMFunctionalitiesToLoad as its cursor; the
        // removal phase does not read that field afterwards.
        while (AV43existsIndex <= AV12FunctionalitiesToLoad.size()) {
            AV21secGAMFunctionalitiesToLoad = AV12FunctionalitiesToLoad.elementAt(-1 + AV43existsIndex);
            if (GXutil.strcmp(AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey(), AV25gamApplicationPermissionName) == 0 && (AV17Platform == 0 || AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Platform() == 0 || AV17Platform == AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Platform())) {
                AV20exists = true;
                break;
            }
            AV43existsIndex++;
        }
    }

    /**
     * Sets AV20exists when a permission in the AV15 snapshot has a name equal to the current
     * functionality's key; the compare is exact and case-sensitive.
     */
    public void checkFunctionalityExists() {
        returnInSub = false;
        AV20exists = false;
        AV44functionalityExistsIndex = 1;
        while (AV44functionalityExistsIndex <= AV15GAMApplicationPermissions.size()) {
            // AV24gamApplicationPermission doubles as the cursor here, so after the call it holds
            // the last snapshot entry inspected.
            AV24gamApplicationPermission = AV15GAMApplicationPermissions.elementAt(-1 + AV44functionalityExistsIndex);
            if (GXutil.strcmp(AV24gamApplicationPermission.getgxTv_SdtGAMApplicationPermission_Name(), AV21secGAMFunctionalitiesToLoad.getgxTv_SdtSecGAMFunctionalitiesToLoad_Secgamfunctionalitykey()) == 0) {
                AV20exists = true;
                break;
            }
            AV44functionalityExistsIndex++;
        }
    }

    /**
     * Logs each error held in AV7Errors as its message followed by its code; a code of 42 appears
     * as "(GAM42)", because ltrimstr formats the number with no decimals and no leading spaces.
     */
    public void gxep_logerrors() {
        returnInSub = false;
        AV45errorIndex = 1;
        while (AV45errorIndex <= AV7Errors.size()) {
            AV36error = AV7Errors.elementAt(-1 + AV45errorIndex);
            AV9Message = GXutil.format("%1 (GAM%2)", AV36error.getgxTv_SdtGAMError_Message(), GXutil.ltrimstr(AV36error.getgxTv_SdtGAMError_Code(), 12, 0), "", "", "", "", "", "", "");
            logMessage();
            if (returnInSub) {
                return;
            }
            AV45errorIndex++;
        }
    }

    // Writes AV9Message to the console and to the WebGAM log
    public void logMessage() {
        // Every helper clears returnInSub on entry; callers test it after each helper call to
        // decide whether to stop through cleanup.
        returnInSub = false;
        System.out.println(AV9Message);
        new wwp_webgamlog(remoteHandle, context).execute(AV9Message, AV10Programname, false);
    }

    /**
     * Always the last step of a run: it publishes AV5IsOk through the out array and then calls
     * exitApp.
     */
    protected void cleanup() {
        this.bOutParm[0] = AV5IsOk;
        CloseOpenCursors();
        exitApp();
    }

    /**
     * Has nothing to close, because the data store helper declares no cursors.
     */
    protected void CloseOpenCursors() {
    }

    /**
     * Resets every working object and collection, so each run starts from empty filters and lists.
     */
    public void initialize() {
        AV9Message = "";
        AV6GAMApplication = new SdtGAMApplication(remoteHandle, context);
        AV7Errors = new GXExternalCollection<SdtGAMError>(SdtGAMError.class, "GAMError", "http://tempuri.org/", remoteHandle);
        AV13GAMApplications = new GXExternalCollection<SdtGAMApplication>(SdtGAMApplication.class, "GAMApplication", "http://tempuri.org/", remoteHandle);
        AV11gamApplicationFilter = new SdtGAMApplicationFilter(remoteHandle, context);
        AV14GAMApplicationAux = new SdtGAMApplication(remoteHandle, context);
        AV15GAMApplicationPermissions = new GXExternalCollection<SdtGAMApplicationPermission>(SdtGAMApplicationPermission.class, "GAMApplicationPermission", "http://tempuri.org/", remoteHandle);
        AV19gamApplicationPermissionFilter = new SdtGAMApplicationPermissionFilter(remoteHandle, context);
        AV23gamRoleFilter = new SdtGAMRoleFilter(remoteHandle, context);
        AV24gamApplicationPermission = new SdtGAMApplicationPermission(remoteHandle, context);
        AV25gamApplicationPermissionName = "";
        AV22gamRoles = new GXExternalCollection<SdtGAMRole>(SdtGAMRole.class, "GAMRole", "http://tempuri.org/", remoteHandle);
        AV27gamRole = new SdtGAMRole(remoteHandle, context);
        AV34gamPermissionFilter = new SdtGAMPermissionFilter(remoteHandle, context);
        AV30gamPermissions = new GXExternalCollection<SdtGAMPermission>(SdtGAMPermission.class, "GAMPermission", "http://tempuri.org/", remoteHandle);
        AV31gamPermission = new SdtGAMPermission(remoteHandle, context);
        AV33gamRolesForLookup = new GXExternalCollection<SdtGAMRole>(SdtGAMRole.class, "GAMRole", "http://tempuri.org/", remoteHandle);
        AV29roleNames = "";
        AV28allGamRoles = new GXExternalCollection<SdtGAMRole>(SdtGAMRole.class, "GAMRole", "http://tempuri.org/", remoteHandle);
        AV21secGAMFunctionalitiesToLoad = new SdtSecGAMFunctionalitiesToLoad(remoteHandle, context);
        AV37newGamApplicationPermission = new SdtGAMApplicationPermission(remoteHandle, context);
        GXv_objcol_SdtGAMError4 = new GXExternalCollection[1];
        AV36error = new SdtGAMError(remoteHandle, context);
        AV10Programname = "";
        // The provider uses a helper with no cursors; this class uses it only for the commit call.
        pr_default = new DataStoreProvider(context, remoteHandle, new updatepermissions__default(),
                new Object[0]);
        // The program name tags every entry that logMessage writes to the WebGAM log.
        AV10Programname = "PririTix_WebGAM.UpdatePermissions";
        AV10Programname = "PririTix_WebGAM.UpdatePermissions";
        Gx_err = 0;
    }

    private byte AV17Platform;
    private short Gx_err;
    private int AV18i;
    private int AV39permissionIndex;
    private int AV26i;
    private int AV35j;
    private int AV40roleIndex;
    private int AV41allRoleIndex;
    private int AV42functionalityIndex;
    private int AV43existsIndex;
    private int AV44functionalityExistsIndex;
    private int AV45errorIndex;
    /**
     * Id of the role found by exact name match; 0 means no role, which skips all role grants.
     */
    private long AV32gamRoleId;
    private String AV8GAMApplicationId;
    private String AV25gamApplicationPermissionName;
    private String AV9Message;
    private String AV10Programname;
    /**
     * Result of the latest GAM step; it is copied to bOutParm[0] and decides commit or no commit.
     */
    private boolean AV5IsOk;
    /**
     * Set to false by every helper and checked by callers after each helper call.
     */
    private boolean returnInSub;
    /**
     * Output of checkPermissionExists and checkFunctionalityExists, read right after each call.
     */
    private boolean AV20exists;
    private String AV16roleName;
    private String AV29roleNames;
    /**
     * Out parameter supplied by the caller, or by executeUdp, that receives the final success
     * flag.
     */
    private boolean[] bOutParm;
    private IDataStoreProvider pr_default;
    private GXExternalCollection<SdtGAMApplicationPermission> AV15GAMApplicationPermissions;
    private GXExternalCollection<SdtGAMRole> AV22gamRoles;
    private GXExternalCollection<SdtGAMPermission> AV30gamPermissions;
    private GXExternalCollection<SdtGAMError> AV7Errors;
    /**
     * One-element in/out holder for the error list passed to each GAM call.
     */
    private GXExternalCollection<SdtGAMError> GXv_objcol_SdtGAMError4[];
    private GXExternalCollection<SdtGAMApplication> AV13GAMApplications;
    private GXExternalCollection<SdtGAMRole> AV33gamRolesForLookup;
    private GXExternalCollection<SdtGAMRole> AV28allGamRoles;
    private GXBaseCollection<SdtSecGAMFunctionalitiesToLoad> AV12FunctionalitiesToLoad;
    private SdtGAMApplicationPermission AV24gamApplicationPermission;
    private SdtGAMApplicationPermission AV37newGamApplicationPermission;
    private SdtGAMError AV36error;
    private SdtGAMApplication AV6GAMApplication;
    private SdtGAMApplication AV14GAMApplicationAux;
    private SdtGAMApplicationPermissionFilter AV19gamApplicationPermissionFilter;
    private SdtGAMRole AV27gamRole;
    private SdtGAMPermission AV31gamPermission;
    private SdtSecGAMFunctionalitiesToLoad AV21secGAMFunctionalitiesToLoad;
    private SdtGAMApplicationFilter AV11gamApplicationFilter;
    private SdtGAMRoleFilter AV23gamRoleFilter;
    private SdtGAMPermissionFilter AV34gamPermissionFilter;
}

/**
 * Data store helper with an empty cursor array; it exists only so the provider can be built and
 * committed.
 */
final class updatepermissions__default implements ILocalDataStoreHelper {
    public Cursor[] getCursors() {
        return new Cursor[] {
        };
    }
}
