package smartcheck_force_schedule_alert;

import outboundschedulecall.CheckCallSchedule;

// The smart check campaign's overdue count: the same check, handed on
public class CheckCallScheduleSmartCheck extends CheckCallSchedule
{
}
