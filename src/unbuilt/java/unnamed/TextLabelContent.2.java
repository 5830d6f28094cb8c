// The rest of TextLabelContent: mode 0's case (an optional label through UiUtils.Label, with a
// settings ActionHandler; its constructor is built): UiUtils.Label(String, ActionHandler, float, ...)
// is missing from the first commit, and no first-commit file makes mode 0.
    // invoke's case 0:
            case 0: {
                ActionHandler actionHandler = (ActionHandler) obj4;
                String str = (String) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller left the parameter bits (mask 6) unset, they are computed here:
                // 4 if str changed, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(str) ? 4 : i;
                }
                // Passes false only when the flags report the parameter unchanged, allowing the
                // whole body to be skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) == 18 ? false : z1)) {
                    if (str != null) {
                        // The two branches open groups with distinct keys so the null and non-null
                        // layouts are not confused. endGroup closes whichever one was opened.
                        composer.startGroup(848738957);
                        UiUtils.Label(str, actionHandler, f, composer, intValue & 14);
                    } else {
                        composer.startGroup(541125996);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
