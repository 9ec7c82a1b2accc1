/*
 * Takes the vendor, asset code, dump file name and optional directory for one run. It publishes
 * them to NetWorkINMEMORYDB's static fields and hands the rest to a Controller, whose managerJob
 * result is returned.
 */
package com.dalnedex.snet.networkdiagnosis.services;

import com.dalnedex.snet.networkdiagnosis.commons.NetWorkINMEMORYDB;
import com.dalnedex.snet.networkdiagnosis.controller.Controller;

public class NetworkDiagnosisService {
    String vendor = "";
    String fileName = "";
    String asset_Cd = "";
    /**
     * Stays null when the three-argument constructor is used.
     */
    String filePath;

    public NetworkDiagnosisService(String vendor, String asset_Cd, String fileName) {
        this.vendor = vendor;
        this.fileName = fileName;
        this.asset_Cd = asset_Cd;
    }

    public NetworkDiagnosisService(String vendor, String asset_Cd, String fileName, String filePath) {
        this.vendor = vendor;
        this.asset_Cd = asset_Cd;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String makeNetworkDiag() {

        NetWorkINMEMORYDB.Asset_Cd = this.asset_Cd;
        NetWorkINMEMORYDB.vendorName = this.vendor;

        // Without a directory, MANUAL_DIAG is left as it was, which can be a value set by an
        // earlier run in the same JVM.
        if (this.filePath != null) {
            NetWorkINMEMORYDB.MANUAL_DIAG = this.filePath;
        }

        Controller controller = new Controller(vendor, fileName, asset_Cd);

        return controller.managerJob();
    }


    public static void main(String[] args) {

        NetworkDiagnosisService networkDiagnosisService = new NetworkDiagnosisService("Juniper_SRX", "AC24564321", "4.cfg",
                "D:\\프로젝트\\2019유지보수\\고객사\\juniper_srx\\");

        System.out.println(networkDiagnosisService.makeNetworkDiag());
    }
}
