/*
 * Shared, non-reassignable ApplicationType constants for the punches, leave, tour, late and early
 * kinds. Only punches passes a second constructor argument.
 */
package com.calvoria.biotworld.utility;

import com.calvoria.biotworld.model.ApplicationType;

public class ApplicationTypes {

    public static final ApplicationType punchesType = new ApplicationType("punches", "View Punches");
    public static final ApplicationType leaveType = new ApplicationType("leave");
    public static final ApplicationType tourType = new ApplicationType("tour");
    public static final ApplicationType lateType = new ApplicationType("late");
    public static final ApplicationType earlyType = new ApplicationType("early");
}
