package com.calvoria.biotworld.dialog;

/**
 * A page of the employee form. EmployeeDetailsActivity calls showRequirementAlert when it opens
 * the page to ask for something, and showValidationErrors when the page's fields stop a save.
 * It has two abstract methods, so implementers need a full or anonymous class.
 */
public interface LifecycleListener {
    void showRequirementAlert();

    void showValidationErrors();
}
