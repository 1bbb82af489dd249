package com.torvato.biusta;

/**
 * This class is just a trigger to let Data Binding generate classes
 */
public class DataBindingTriggerClass {

}
