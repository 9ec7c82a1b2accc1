package com.dalnedex.snet.networkdiagnosis.main;

/**
 * Entry point with an empty body. Running this class does nothing.
 */
public class NetworkDiagnosisServiceMain {

    public static void main(String[] args) {
    }
}
