package com.lordalin.movistar.network.models.IngressApp;

/**
 * Record of the ingress; no field of it is read.
 */
public class IngressApp {
}
