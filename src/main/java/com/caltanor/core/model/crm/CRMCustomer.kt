/*
 * findCustomer in the login reads isLoyal and name through this interface.
 */
package com.caltanor.core.model.crm

/**
 * The customer as a CRM club knows them, handed with the offers that the club returns.
 */
interface CRMCustomer {
    var isLoyal: Boolean
    var name: String?
}
