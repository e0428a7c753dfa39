package com.lordalin.movistar.network.models.PacksAuditBSModels;

/**
 * Record of the audit; no field of it is read.
 */
public class AuditoriaPacks {
}
