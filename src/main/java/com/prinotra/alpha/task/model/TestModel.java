package com.prinotra.alpha.task.model;

/**
 * Empty type that declares no fields, constructors or methods.
 */
public class TestModel {
}
