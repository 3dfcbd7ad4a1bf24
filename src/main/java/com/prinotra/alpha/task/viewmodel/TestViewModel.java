/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.prinotra.alpha.task.viewmodel;

public class TestViewModel  {

}
