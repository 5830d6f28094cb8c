package unnamed;

// EventForwarder's kinds other than 23 and 24 (the privacy page's crash and usage reports, built in
// src/main/java/unnamed/EventForwarder.java): the settings of the pages still waiting, written by
// BooleanSettingLambda, IntSettingLambda and VariantSuspendLambda kinds that are missing.
/*
            case 0: {
                int width = (Integer) input;
                // Integer settings use VariantSuspendLambda and Boolean ones use
                // BooleanSettingLambda. The byte picks the setting inside that lambda and does not
                // follow this kind's numbering.
                store.launchCollector(new VariantSuspendLambda(width, null, (byte) 11));
                break;
            }
            case 1: {
                boolean enabled = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(enabled, null, (byte) 8));
                break;
            }
            case 2: {
                int m = (Integer) input;
                // This one setting has its own lambda type, which takes no selector byte.
                store.launchCollector(new IntSettingLambda(m, null));
                break;
            }
            case 3: {
                boolean value = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(value, null, (byte) 0));
                DialogHost state = store.state;
                // A compare-and-set loop. It retries with the latest state until no concurrent
                // update slips in between the read and the write, so other changes are not lost.
                while (true) {
                    Object uiState = state.getValue();
                    if (state.compareAndSet(uiState, RawModel.copy((RawModel) uiState, false, null, null, null, null, null, null, null, 223))) {
                        break;
                    }
                }
                break;
            }
            case 4: {
                boolean edit = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(edit, null, (byte) 7));
                break;
            }
            case 5: {
                boolean draw = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(draw, null, (byte) 9));
                break;
            }
            case 6: {
                boolean duration = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(duration, null, (byte) 5));
                break;
            }
            case 7: {
                boolean duration = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(duration, null, (byte) 10));
                break;
            }
            case 8: {
                boolean detect = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(detect, null, (byte) 4));
                break;
            }
            case 9: {
                boolean width = (Boolean) input;
                // Byte 11 is also used by case 0. The lambda classes differ, so these are separate
                // settings.
                store.launchCollector(new BooleanSettingLambda(width, null, (byte) 11));
                break;
            }
            case 10: {
                int intensity = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(intensity, null, (byte) 2));
                break;
            }
            case 11: {
                boolean n = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(n, null, (byte) 1));
                break;
            }
            case 12: {
                boolean point = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(point, null, (byte) 2));
                break;
            }
            case 13: {
                boolean fxaaLevel = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(fxaaLevel, null, (byte) 3));
                break;
            }
            case 14: {
                int left = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(left, null, (byte) 3));
                break;
            }
            case 15: {
                int passes = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(passes, null, (byte) 4));
                break;
            }
            case 16: {
                int strength = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(strength, null, (byte) 5));
                break;
            }
            case 17: {
                int boost = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(boost, null, (byte) 6));
                break;
            }
            case 18: {
                boolean threshold = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(threshold, null, (byte) 18));
                break;
            }
            case 19: {
                int shader = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(shader, null, (byte) 10));
                break;
            }
            case 20: {
                boolean on = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(on, null, (byte) 19));
                break;
            }
            case 21: {
                boolean skip = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(skip, null, (byte) 20));
                break;
            }
            case 22: {
                boolean gpu = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(gpu, null, (byte) 6));
                break;
            }
            case 25: {
                int w = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(w, null, (byte) 7));
                break;
            }
            case 26: {
                int y = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(y, null, (byte) 0));
                break;
            }
            case 27: {
                int pct = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(pct, null, (byte) 1));
                break;
            }
            case 28: {
                int ms = (Integer) input;
                store.launchCollector(new VariantSuspendLambda(ms, null, (byte) 8));
                break;
            }
            // Reached by kind 29 and by any other unlisted kind.
            default: {
                boolean warn = (Boolean) input;
                store.launchCollector(new BooleanSettingLambda(warn, null, (byte) 23));
                break;
            }
*/
