/*
 * Declares a class with no fields, constructors beyond the default, or methods.
 */
package com.welnevan.pickupcarriders.model;

public class WalletModel {

}
