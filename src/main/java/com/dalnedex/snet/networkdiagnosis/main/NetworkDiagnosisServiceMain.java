package com.dalnedex.snet.networkdiagnosis.main;

import com.dalnedex.snet.networkdiagnosis.services.NetworkDiagnosisService;

/**
 * Entry point: VENDOR ASSET_CODE FILE_NAME [DIRECTORY]. Runs the vendor's checks on the dump
 * DIRECTORY+FILE_NAME (DIRECTORY ends with a separator) and prints the XML report.
 */
public class NetworkDiagnosisServiceMain {

    public static void main(String[] args) {
        NetworkDiagnosisService service;
        if (args.length > 3) {
            service = new NetworkDiagnosisService(args[0], args[1], args[2], args[3]);
        } else {
            service = new NetworkDiagnosisService(args[0], args[1], args[2]);
        }
        System.out.println(service.makeNetworkDiag());
    }
}
